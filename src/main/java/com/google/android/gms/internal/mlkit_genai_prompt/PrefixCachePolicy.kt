/*
 * Decides whether a static prompt prefix can be cached. The cache holds the start of the prompt,
 * so the prefix must have text and nothing may come before it: no tool declarations and no
 * system instruction.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.prompt.PromptPrefix

internal object PrefixCachePolicy {
  @JvmStatic
  fun canCache(
    promptPrefix: PromptPrefix,
    hasDeclarations: Boolean,
    hasSystemInstruction: Boolean,
  ): Boolean {
    return promptPrefix.textString.isNotEmpty() && !hasDeclarations && !hasSystemInstruction
  }
}
