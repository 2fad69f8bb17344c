/*
 * A detector duration and error log, the log record zzaoa encodes as detectorOptions, errorCode
 * and durationMs. zzaoa only casts to it; no code here builds one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

final class zzavy {}
