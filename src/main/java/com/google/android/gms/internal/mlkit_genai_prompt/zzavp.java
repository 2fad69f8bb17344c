/*
 * An execution log, the log record zzanr encodes as durationMs, errorCode, options and pageCount.
 * zzanr only casts to it; no code here builds one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

final class zzavp {}
