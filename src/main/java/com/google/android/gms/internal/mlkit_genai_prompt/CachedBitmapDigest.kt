/*
 * Pairs a bitmap generation id with its hex digest string.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

private data class CachedBitmapDigest(val generationId: Int, val digestHex: String)
