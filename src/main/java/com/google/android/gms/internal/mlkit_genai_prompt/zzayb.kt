/*
 * Builds the create event of a prompt processor, which carries the event config.
 * CacheEventBuilder is its readable name.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class zzayb(private var config: zzaym? = null) {
  fun zza(value: zzaym) = apply { config = value }

  fun zzb(): zzayb = copy()

  fun setConfig(value: zzaym) = zza(value)

  fun build() = zzb()
}

typealias CacheEventBuilder = zzayb
