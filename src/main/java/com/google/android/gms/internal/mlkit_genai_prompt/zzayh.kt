/*
 * Builds the response summary of a successful inference: thinking length, function-call count and
 * function-calling status.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class zzayh(
  private var thinkingChars: Int? = null,
  private var functionCalls: Int? = null,
  private var status: zzayi? = null,
) {
  fun zza(value: Int) = apply { thinkingChars = value }

  fun zzb(value: Int) = apply { functionCalls = value }

  fun zzc(value: zzayi) = apply { status = value }

  fun zzd(): zzayh = copy()
}
