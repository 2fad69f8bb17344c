/*
 * A feature's options, the log record zzans encodes as options. zzans only casts to it; no code
 * here builds one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

final class zzavq {}
