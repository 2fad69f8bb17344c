/*
 * Builds the create event of a prompt processor, which carries the event config.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class CacheEventBuilder(private var config: CacheConfig? = null) {
  fun setConfig(value: CacheConfig) = apply { config = value }

  fun build(): CacheEventBuilder = copy()
}
