/*
 * Tests whether an implicit cache metadata entry carries a non-null session id.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

private object ResponsePresentPredicate : (ImplicitCacheMetadata) -> Boolean {
  override fun invoke(metadata: ImplicitCacheMetadata): Boolean {
    return metadata.sessionId() != null
  }
}
