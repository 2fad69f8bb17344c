/*
 * Builds the event config (CacheConfig).
 */
package com.google.android.gms.internal.mlkit_genai_prompt

/**
 * The generation mode stays null until it is set, so an unset builder yields CacheConfig(null).
 */
class CacheConfigBuilder {
  private var generationMode: GenerationMode? = null

  fun setGenerationMode(mode: GenerationMode) = apply { generationMode = mode }

  fun build(): CacheConfig = CacheConfig(generationMode)
}
