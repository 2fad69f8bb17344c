/*
 * An error status log, the log record zzany encodes as errorCode. zzany only casts to it; no code
 * here builds one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

final class zzavw {}
