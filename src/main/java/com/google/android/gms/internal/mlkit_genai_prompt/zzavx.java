/*
 * A detector error log, the log record zzanz encodes as detectorOptions and errorCode. zzanz only
 * casts to it; no code here builds one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

final class zzavx {}
