/*
 * The log record of one event: exactly one of the inference, create, close, count-tokens or
 * app-function parts is set. AppFunctionLogRecord is its readable name.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class zzauk(
  private var inference: zzayd? = null,
  private var create: zzayb? = null,
  private var close: zzaxx? = null,
  private var countTokens: zzaxz? = null,
  private var event: AppFunctionEvent? = null,
) {
  fun zzc(value: zzayd) = apply { inference = value }

  fun zzd(value: zzayb) = apply { create = value }

  fun zze(value: zzaxx) = apply { close = value }

  fun zzf(value: zzaxz) = apply { countTokens = value }

  fun setInference(value: zzayd) = zzc(value)

  fun setCache(value: zzayb) = zzd(value)

  fun setClose(value: zzaxx) = zze(value)

  fun setEvent(value: AppFunctionEvent) = apply { event = value }
}

typealias AppFunctionLogRecord = zzauk
