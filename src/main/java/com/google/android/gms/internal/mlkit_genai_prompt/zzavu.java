/*
 * An error and duration log, the log record zzanw encodes as errorCode and durationMs. zzanw only
 * casts to it; no code here builds one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

final class zzavu {}
