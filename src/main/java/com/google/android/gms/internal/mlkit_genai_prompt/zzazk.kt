/*
 * Builds the token counts of a text input entry: the total (zza) and the prefix's share (zzb).
 * TokenCountBuilder is its readable name, whose setMin and setMax set the same two counts.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class zzazk(private var tokens: Int? = null, private var prefixTokens: Int? = null) {
  fun zza(value: Int) = apply { tokens = value }

  fun zzb(value: Int) = apply { prefixTokens = value }

  fun zzc(): zzazk = copy()

  fun setMin(value: Int) = zza(value)

  fun setMax(value: Int) = zzb(value)

  fun build() = zzc()
}

typealias TokenCountBuilder = zzazk
