/*
 * Builds the request flags (RequestFlags); a tool count that is never set stays null.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

/**
 * Chained setters each store one flag and return this builder, and build copies the flags into a
 * RequestFlags, where each boolean never set is false.
 */
class RequestFlagsBuilder {
  private var enableThinking = false
  private var hasImages = false
  private var thinkingOrFunctionResponse = false
  private var hasPromptPrefix = false
  private var hasSystemInstruction = false
  private var toolCount: Int? = null

  fun setEnableThinking(value: Boolean) = apply { enableThinking = value }

  fun setHasImages(value: Boolean) = apply { hasImages = value }

  fun setThinkingOrFunctionResponse(value: Boolean) = apply { thinkingOrFunctionResponse = value }

  fun setHasPromptPrefix(value: Boolean) = apply { hasPromptPrefix = value }

  fun setHasSystemInstruction(value: Boolean) = apply { hasSystemInstruction = value }

  /**
   * Only this call makes the count non-null, so a logged count of 0 stays distinct from a count
   * never given.
   */
  fun setToolCount(value: Int) = apply { toolCount = value }

  fun build(): RequestFlags =
    RequestFlags(enableThinking, hasImages, thinkingOrFunctionResponse, hasPromptPrefix, hasSystemInstruction, toolCount)
}
