/*
 * Predicate that matches cache entries carrying no session id.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal object NoSessionPredicate : Function1<ImplicitCacheMetadata, Boolean> {
  override fun invoke(entry: ImplicitCacheMetadata): Boolean =
    entry.sessionId() == null
}
