/*
 * Pairs a session id and model name with a path, and exposes the id and path.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal data class StagedSessionWrite(
  private val sessionId: String,
  private val modelName: String,
  private val path: String
) {
  fun sessionId(): String = sessionId

  fun path(): String = path
}
