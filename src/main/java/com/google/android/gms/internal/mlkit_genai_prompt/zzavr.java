/*
 * An execution log event, the log record zzant encodes as durationMs, errorCode, options and
 * pageCount. zzant only casts to it; no code here builds one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

final class zzavr {}
