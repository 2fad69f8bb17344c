/*
 * The generation mode logged in each prompt event's config. GenerationMode is its readable name.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

enum class zzayl {
  GENERATION_MODE_REGENERATIVE,
}

typealias GenerationMode = zzayl
