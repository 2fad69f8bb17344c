/*
 * Sets the last access time to zzb on entries with the same path as zza. Entries are matched by
 * path, not id, and all others come back unchanged.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal class zzaff(
  private val zza: ImplicitCacheMetadata,
  private val zzb: Long
) : Function1<ImplicitCacheMetadata, ImplicitCacheMetadata> {
  override fun invoke(current: ImplicitCacheMetadata): ImplicitCacheMetadata {
    if (current.zzb() != zza.zzb()) return current
    return current.copy(
      lastAccessTime = zzb
    )
  }
}
