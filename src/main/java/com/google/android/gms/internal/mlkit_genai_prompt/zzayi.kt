/*
 * The function-calling status logged with an inference; zza and zzc give its code, and zzb finds
 * the status of a code, the unspecified one for a code it does not know.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

enum class zzayi(private val code: Int) {
  FUNCTION_CALLING_STATUS_UNSPECIFIED(0);

  fun zza(): Int = code

  fun zzc(): Int = code

  companion object {
    @JvmStatic
    fun zzb(code: Int): zzayi = entries.firstOrNull { it.code == code } ?: FUNCTION_CALLING_STATUS_UNSPECIFIED
  }
}
