/*
 * Builds one logged input entry (TextTokenCount).
 */
package com.google.android.gms.internal.mlkit_genai_prompt

/**
 * Chained setters each store one field of an input entry and return this builder; build copies
 * them into a TextTokenCount, leaving any unset field null.
 */
class TextTokenCountBuilder {
  private var modality: ModalityType? = null
  private var count: Long? = null
  private var tokenCount: TokenCountBuilder? = null

  fun setModality(value: ModalityType) = apply { modality = value }

  fun setCount(value: Long) = apply { count = value }

  fun setTokenCount(value: TokenCountBuilder) = apply { tokenCount = value }

  fun build(): TextTokenCount = TextTokenCount(modality, count, tokenCount)
}
