/*
 * The logged settings of one request: sampling parameters, input entries, request flags and the
 * cache hit.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class InferenceInput(
  val temperature: Float?,
  val seed: Int?,
  val topK: Int?,
  val candidateCount: Int?,
  val maxOutputTokens: Int?,
  val inputs: List<TextTokenCount>?,
  val flags: RequestFlags?,
  val cacheHit: Int?,
)
