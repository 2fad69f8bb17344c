/*
 * Builds a count-tokens event: config, the common part, the raw error code and the request flags.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class zzaxz(
  private var config: zzaym? = null,
  private var common: zzayq? = null,
  private var errorCode: Int? = null,
  private var flags: zzaxw? = null,
) {
  fun zza(value: zzaym) = apply { config = value }

  fun zzb(value: zzayq) = apply { common = value }

  fun zzc(value: Int) = apply { errorCode = value }

  fun zzd(value: zzaxw) = apply { flags = value }

  fun zze(): zzaxz = copy()
}
