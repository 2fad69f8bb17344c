/*
 * Builds the event config (zzaym). CacheConfigBuilder is its readable name, with setGenerationMode
 * and build.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

class zzayk {
  private var generationMode: zzayl? = null

  fun zza(mode: zzayl) = apply { generationMode = mode }

  fun zzb(): zzaym = zzaym(generationMode)

  fun setGenerationMode(mode: zzayl) = zza(mode)

  fun build() = zzb()
}

typealias CacheConfigBuilder = zzayk
