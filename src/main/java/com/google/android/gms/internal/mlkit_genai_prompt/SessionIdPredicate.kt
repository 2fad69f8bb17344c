/*
 * Predicate that matches cache entries whose session id equals sessionId, so null ids never match.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal class SessionIdPredicate(
  private val sessionId: String
) : Function1<ImplicitCacheMetadata, Boolean> {
  override fun invoke(entry: ImplicitCacheMetadata): Boolean {
    return entry.sessionId() == sessionId
  }
}
