/*
 * Builds one logged input entry (zzaxq). TextTokenCountBuilder is its readable name.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

class zzaxo {
  private var modality: zzaxp? = null
  private var count: Long? = null
  private var tokenCount: zzazk? = null

  fun zza(value: zzaxp) = apply { modality = value }

  fun zzb(value: Long) = apply { count = value }

  fun zzc(value: zzazk) = apply { tokenCount = value }

  fun zzd(): zzaxq = zzaxq(modality, count, tokenCount)

  fun setModality(value: zzaxp) = zza(value)

  fun setCount(value: Long) = zzb(value)

  fun setTokenCount(value: zzazk) = zzc(value)

  fun build() = zzd()
}

typealias TextTokenCountBuilder = zzaxo
