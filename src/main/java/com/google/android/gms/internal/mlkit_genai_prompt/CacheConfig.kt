/*
 * The config attached to every prompt event: its generation mode.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class CacheConfig(val generationMode: GenerationMode?)
