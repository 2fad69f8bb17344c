/*
 * Sets lastAccessTime on entries with the same path as entry. Entries are matched by
 * path, not id, and all others come back unchanged.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal class LastAccessTimeUpdate(
  private val entry: ImplicitCacheMetadata,
  private val lastAccessTime: Long
) : Function1<ImplicitCacheMetadata, ImplicitCacheMetadata> {
  override fun invoke(current: ImplicitCacheMetadata): ImplicitCacheMetadata {
    if (current.path() != entry.path()) return current
    return current.copy(
      lastAccessTime = lastAccessTime
    )
  }
}
