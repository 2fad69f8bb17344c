/*
 * Builds the close event of a prompt processor, which carries the event config.
 * CloseEventBuilder is its readable name.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class zzaxx(private var config: zzaym? = null) {
  fun zza(value: zzaym) = apply { config = value }

  fun zzb(): zzaxx = copy()

  fun setConfig(value: zzaym) = zza(value)

  fun build() = zzb()
}

typealias CloseEventBuilder = zzaxx
