/*
 * The request-level flags of a logged request: thinking asked for, images present, thinking or a
 * function response present, a prefix, a system instruction, and the tool count.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class RequestFlags(
  val enableThinking: Boolean,
  val hasImages: Boolean,
  val thinkingOrFunctionResponse: Boolean,
  val hasPromptPrefix: Boolean,
  val hasSystemInstruction: Boolean,
  val toolCount: Int?,
)
