/*
 * Builds an inference event: config, request settings, the common part and the response summary.
 * InferenceEventBuilder is its readable name, with setInput for the settings.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class zzayd(
  private var config: zzaym? = null,
  private var settings: zzayg? = null,
  private var common: zzayq? = null,
  private var response: zzayh? = null,
) {
  fun zza(value: zzaym) = apply { config = value }

  fun zzb(value: zzayg) = apply { settings = value }

  fun zzc(value: zzayq) = apply { common = value }

  fun zzd(value: zzayh) = apply { response = value }

  fun zze(): zzayd = copy()

  fun setConfig(value: zzaym) = zza(value)

  fun setInput(value: zzayg) = zzb(value)

  fun setCommon(value: zzayq) = zzc(value)

  fun build() = zze()
}

typealias InferenceEventBuilder = zzayd
