/*
 * An image inference event, the log record zzanv encodes as inferenceCommonLogEvent and imageInfo.
 * zzanv only casts to it; no code here builds one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

final class zzavt {}
