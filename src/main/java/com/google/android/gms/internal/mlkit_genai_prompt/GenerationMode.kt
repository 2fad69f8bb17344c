/*
 * The generation mode logged in each prompt event's config.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

enum class GenerationMode {
  GENERATION_MODE_REGENERATIVE,
}
