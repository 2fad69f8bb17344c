/*
 * Builds the part every inference and count event shares: request id, logged error code, input
 * and output character counts, latency, duration and consumed resources. zzj builds a copy.
 * CommonEventBuilder is its readable name.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class zzayq(
  private var requestId: Int? = null,
  private var errorCode: String? = null,
  private var inputChars: Int? = null,
  private var outputChars: Int? = null,
  private var latencyMs: Long? = null,
  private var durationMs: Int? = null,
  private var consumedResources: Int? = null,
) {
  fun zza(id: Int) = apply { requestId = id }

  fun zzb(code: String) = apply { errorCode = code }

  fun zzd(chars: Int) = apply { inputChars = chars }

  fun zze(chars: Int) = apply { outputChars = chars }

  fun zzf(millis: Long) = apply { latencyMs = millis }

  fun zzh(millis: Int) = apply { durationMs = millis }

  fun zzi(resources: Int) = apply { consumedResources = resources }

  fun zzj(): zzayq = copy()

  fun setAttempt(id: Int) = zza(id)

  fun setErrorCode(code: String) = zzb(code)

  fun setCharCount(chars: Int) = zzd(chars)

  fun setOutputCharCount(chars: Int) = zze(chars)

  fun build() = zzj()
}

typealias CommonEventBuilder = zzayq
