/*
 * Picks a CacheMode from a CacheState: null gives NONE, a non-empty promptPrefix() always
 * gives STATIC_PREFIX, and MULTITURN_SESSION needs a non-null sessionId(), non-blank sessionText()
 * and an empty promptPrefix().
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import kotlin.text.isBlank

internal object CacheModeSelector {
    @JvmStatic
    fun select(state: CacheState?): CacheMode {
        if (state == null) {
            return CacheMode.NONE
        }
        if (state.sessionId() != null) {
            val sessionText: CharSequence? = state.sessionText()
            if (sessionText != null && !sessionText.isBlank() && state.promptPrefix().isEmpty()) {
                return CacheMode.MULTITURN_SESSION
            }
        }
        val promptPrefix = state.promptPrefix()
        if (!promptPrefix.isEmpty()) {
            return CacheMode.STATIC_PREFIX
        }
        return CacheMode.NONE
    }
}
