/*
 * The function-calling outcome of an inference, as the model reports it; zzb gives its status.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

class zzja(private val status: zzayi?) {
  fun zzb(): zzayi? = status
}
