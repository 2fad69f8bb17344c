/*
 * Builds the logged settings of a request (InferenceInput).
 */
package com.google.android.gms.internal.mlkit_genai_prompt

/**
 * Chained setters each store one logged setting and return this same builder, and build copies the
 * current values into a new InferenceInput, where any value never set is null; the builder stays
 * usable, so it may build again after more setters.
 */
class InferenceInputBuilder {
  private var temperature: Float? = null
  private var seed: Int? = null
  private var topK: Int? = null
  private var candidateCount: Int? = null
  private var maxOutputTokens: Int? = null
  private var inputs: List<TextTokenCount>? = null
  private var flags: RequestFlags? = null
  private var cacheHit: Int? = null

  /**
   * The sampling setters take null, which clears a value set before, while the inputs, flags and
   * cache-hit setters only take non-null values.
   */
  fun setTemperature(value: Float?) = apply { temperature = value }

  fun setSeed(value: Int?) = apply { seed = value }

  fun setTopK(value: Int?) = apply { topK = value }

  fun setCandidateCount(value: Int?) = apply { candidateCount = value }

  fun setMaxOutputTokens(value: Int?) = apply { maxOutputTokens = value }

  fun setInputs(value: List<TextTokenCount>) = apply { inputs = value }

  fun setFlags(value: RequestFlags) = apply { flags = value }

  fun setCacheHit(value: Int) = apply { cacheHit = value }

  fun build(): InferenceInput =
    InferenceInput(temperature, seed, topK, candidateCount, maxOutputTokens, inputs, flags, cacheHit)
}
