/*
 * The model's answer to a GenerateContentRequest: its candidates and any thinking steps.
 */
package com.google.mlkit.genai.prompt

/** Response of generateContent. */
data class GenerateContentResponse(
  val candidates: List<Candidate>,
  val thoughtProcess: List<Candidate> = emptyList(),
)
