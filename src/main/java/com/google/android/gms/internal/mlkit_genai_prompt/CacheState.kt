/*
 * The cache state of a request, from which CacheModeSelector picks its cache mode: the prompt
 * prefix text (empty when none), the session id, and the session's text so far.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal data class CacheState(
  private val promptPrefix: String,
  private val sessionId: String?,
  private val sessionText: String?,
) {
  fun promptPrefix(): String = promptPrefix

  fun sessionId(): String? = sessionId

  fun sessionText(): String? = sessionText
}
