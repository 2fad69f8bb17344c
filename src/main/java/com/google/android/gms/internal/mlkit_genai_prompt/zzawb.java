/*
 * An error report, the log record zzaod encodes as errorCode. zzaod only casts to it; no code here
 * builds one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

final class zzawb {}
