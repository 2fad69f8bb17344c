/*
 * Holds three request modes, each with a flag cached that is true for STATIC_PREFIX and
 * MULTITURN_SESSION. zza and zzb answer per request whether the mode applies; prefixText picks the
 * prefix text to pass along.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.prompt.GenerateContentRequest

internal enum class CacheMode(private val cached: Boolean) {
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
            STATIC_PREFIX -> Companion.canCachePrefix(request, declarations)
            MULTITURN_SESSION -> true
        }
    }

    fun zzb(request: GenerateContentRequest, declarations: List<*>): Boolean {
        return when (this) {
            NONE -> false
            STATIC_PREFIX -> Companion.canCachePrefix(request, declarations)
            MULTITURN_SESSION -> true
        }
    }

    /**
     * Only NONE returns the prefix text; the flagged modes, or a missing prefix, give an empty
     * string.
     */
    fun prefixText(request: GenerateContentRequest): String {
        if (this.cached) {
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
         * Returns false with no prefix or with thinking enabled. Otherwise
         * PrefixCachePolicy.canCache decides, given whether any declarations exist and whether the
         * system instruction has text.
         */
        private fun canCachePrefix(request: GenerateContentRequest, list: List<*>): Boolean {
            val promptPrefix = request.promptPrefix ?: return false
            val systemInstruction = request.systemInstruction
            val instructionText: CharSequence? = systemInstruction?.textString
            val hasSystemInstruction = instructionText != null && instructionText.length != 0
            return !request.enableThinking && PrefixCachePolicy.canCache(promptPrefix, !list.isEmpty(), hasSystemInstruction)
        }
    }
}
