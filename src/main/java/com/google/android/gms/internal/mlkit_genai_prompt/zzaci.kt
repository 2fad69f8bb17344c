/*
 * Holds three request modes, each with a flag zzd that is true for STATIC_PREFIX and
 * MULTITURN_SESSION. zza and zzb answer per request whether the mode applies, and zzc picks the
 * prefix text to pass along.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.prompt.GenerateContentRequest

internal enum class zzaci(private val zzd: Boolean) {
    NONE(false),
    STATIC_PREFIX(true),
    MULTITURN_SESSION(true);

    /**
     * zza and zzb share the same rule: NONE never applies, MULTITURN_SESSION always applies, and
     * STATIC_PREFIX defers to the companion check.
     */
    fun zza(request: GenerateContentRequest, declarations: List<*>): Boolean {
        return when (this) {
            NONE -> false
            STATIC_PREFIX -> Companion.zzd(request, declarations)
            MULTITURN_SESSION -> true
        }
    }

    fun zzb(request: GenerateContentRequest, declarations: List<*>): Boolean {
        return when (this) {
            NONE -> false
            STATIC_PREFIX -> Companion.zzd(request, declarations)
            MULTITURN_SESSION -> true
        }
    }

    /**
     * Only NONE returns the prefix text; the flagged modes, or a missing prefix, give an empty
     * string.
     */
    fun zzc(request: GenerateContentRequest): String {
        if (this.zzd) {
            return ""
        }
        val promptPrefix = request.promptPrefix
        val textString = promptPrefix?.textString
        if (textString == null) {
            return ""
        }
        return textString
    }

    companion object {
        /**
         * Returns false with no prefix or with thinking enabled. Otherwise zzacv.zzd decides,
         * given whether any declarations exist and whether the system instruction has text.
         */
        private fun zzd(request: GenerateContentRequest, list: List<*>): Boolean {
            val promptPrefix = request.promptPrefix ?: return false
            val systemInstruction = request.systemInstruction
            val instructionText: CharSequence? = systemInstruction?.textString
            val hasSystemInstruction = instructionText != null && instructionText.length != 0
            return !request.enableThinking && zzacv.zzd(promptPrefix, !list.isEmpty(), hasSystemInstruction)
        }
    }
}
