/*
 * Maps a cache entry to a copy whose prefix token count is replaced by prefixTokenCount.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal class PrefixTokenCountUpdate(
  private val prefixTokenCount: Int
) : Function1<ImplicitCacheMetadata, ImplicitCacheMetadata> {
  override fun invoke(current: ImplicitCacheMetadata): ImplicitCacheMetadata =
    current.copy(prefixTokenCount = prefixTokenCount)
}
