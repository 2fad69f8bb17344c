/*
 * The cache state of a request, from which zzach picks its cache mode: the prompt prefix text
 * (empty when none), the session id, and the session's text so far.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal data class zzis(
  private val promptPrefix: String,
  private val sessionId: String?,
  private val sessionText: String?,
) {
  fun zza(): String = promptPrefix

  fun zzb(): String? = sessionId

  fun zzf(): String? = sessionText
}
