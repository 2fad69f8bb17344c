/*
 * A generation request: its contents, optional prefix and system instruction, tools, and sampling
 * settings. generateContentRequest builds one from a system instruction and parts, and its block
 * sets the optional fields.
 */
package com.google.mlkit.genai.prompt

import com.google.mlkit.genai.schema.tools.FunctionDeclaration

/** Request of generateContent. */
data class GenerateContentRequest(
  val contents: List<Content>,
  val promptPrefix: PromptPrefix? = null,
  val systemInstruction: SystemInstruction? = null,
  val enableThinking: Boolean = false,
  val dynamicTools: List<FunctionDeclaration>? = null,
  val temperature: Float? = null,
  val seed: Int? = null,
  val topK: Int? = null,
  val candidateCount: Int? = null,
  val maxOutputTokens: Int? = null,
  val sessionId: String? = null,
) {
  /** Optional fields, set in the block of [generateContentRequest]. */
  class Builder {
    var promptPrefix: PromptPrefix? = null
    var enableThinking: Boolean = false
    var dynamicTools: List<FunctionDeclaration>? = null
    var temperature: Float? = null
    var seed: Int? = null
    var topK: Int? = null
    var candidateCount: Int? = null
    var maxOutputTokens: Int? = null
    var sessionId: String? = null
  }
}

/** Builds a request of one content made of [parts], under [systemInstruction]. */
fun generateContentRequest(
  systemInstruction: SystemInstruction?,
  vararg parts: Part,
  init: GenerateContentRequest.Builder.() -> Unit = {},
): GenerateContentRequest {
  val b = GenerateContentRequest.Builder().apply(init)
  return GenerateContentRequest(
    listOf(Content(parts.toList())), b.promptPrefix, systemInstruction, b.enableThinking,
    b.dynamicTools, b.temperature, b.seed, b.topK, b.candidateCount, b.maxOutputTokens, b.sessionId,
  )
}
