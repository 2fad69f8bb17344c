/*
 * Builds the logged settings of a request (zzayg). InferenceInputBuilder is its readable name,
 * with setInputs for the input entries.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

class zzayf {
  private var temperature: Float? = null
  private var seed: Int? = null
  private var topK: Int? = null
  private var candidateCount: Int? = null
  private var maxOutputTokens: Int? = null
  private var inputs: List<zzaxq>? = null
  private var flags: zzaxw? = null
  private var cacheHit: Int? = null

  fun zza(value: Float?) = apply { temperature = value }

  fun zzb(value: Int?) = apply { seed = value }

  fun zzc(value: Int?) = apply { topK = value }

  fun zzd(value: Int?) = apply { candidateCount = value }

  fun zze(value: Int?) = apply { maxOutputTokens = value }

  fun zzf(value: List<zzaxq>) = apply { inputs = value }

  fun zzg(value: zzaxw) = apply { flags = value }

  fun zzh(value: Int) = apply { cacheHit = value }

  fun zzi(): zzayg = zzayg(temperature, seed, topK, candidateCount, maxOutputTokens, inputs, flags, cacheHit)

  fun setInputs(value: List<zzaxq>) = zzf(value)

  fun build() = zzi()
}

typealias InferenceInputBuilder = zzayf
