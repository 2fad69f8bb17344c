/*
 * Builds the request flags (zzaxw); a tool count that is never set stays null.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

class zzaxv {
  private var enableThinking = false
  private var hasImages = false
  private var thinkingOrFunctionResponse = false
  private var hasPromptPrefix = false
  private var hasSystemInstruction = false
  private var toolCount: Int? = null

  fun zza(value: Boolean) = apply { enableThinking = value }

  fun zzb(value: Boolean) = apply { hasImages = value }

  fun zzc(value: Boolean) = apply { thinkingOrFunctionResponse = value }

  fun zzd(value: Boolean) = apply { hasPromptPrefix = value }

  fun zze(value: Boolean) = apply { hasSystemInstruction = value }

  fun zzf(value: Int) = apply { toolCount = value }

  fun zzg(): zzaxw =
    zzaxw(enableThinking, hasImages, thinkingOrFunctionResponse, hasPromptPrefix, hasSystemInstruction, toolCount)
}
