/*
 * An image inference event, the log record zzanp encodes as inferenceCommonLogEvent, params and
 * imageInfo. zzanp only casts to it; no code here builds one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

final class zzavn {}
