/*
 * An error code log, the log record zzanu encodes as errorCode. zzanu only casts to it; no code
 * here builds one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

final class zzavs {}
