/*
 * Image enhancement parameters, the log record zzanq encodes as textEnhancementParam,
 * autoWhiteBalanceEnabled, lightnessEnhancementParam and filterType. zzanq only casts to it; no
 * code here builds one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

final class zzavo {}
