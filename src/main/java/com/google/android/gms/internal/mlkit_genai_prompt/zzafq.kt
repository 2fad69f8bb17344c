/*
 * Predicate that matches cache entries whose session id equals zza, so null ids never match.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal class zzafq(
  private val zza: String
) : Function1<ImplicitCacheMetadata, Boolean> {
  override fun invoke(entry: ImplicitCacheMetadata): Boolean {
    return entry.zzg() == zza
  }
}
