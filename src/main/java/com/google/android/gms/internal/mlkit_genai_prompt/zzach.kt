/*
 * Picks a zzaci mode from a zzis state: null gives NONE, a non-empty zza() always gives
 * STATIC_PREFIX, and MULTITURN_SESSION needs a non-null zzb(), non-blank zzf() text and an empty
 * zza().
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import kotlin.text.isBlank

internal object zzach {
    @JvmStatic
    fun zza(state: zzis?): zzaci {
        if (state == null) {
            return zzaci.NONE
        }
        if (state.zzb() != null) {
            val sessionText: CharSequence? = state.zzf()
            if (sessionText != null && !sessionText.isBlank() && state.zza().isEmpty()) {
                return zzaci.MULTITURN_SESSION
            }
        }
        val promptPrefix = state.zza()
        if (!promptPrefix.isEmpty()) {
            return zzaci.STATIC_PREFIX
        }
        return zzaci.NONE
    }
}
