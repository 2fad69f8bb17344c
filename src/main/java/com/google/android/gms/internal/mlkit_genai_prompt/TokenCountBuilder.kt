/*
 * Builds the token counts of a text input entry, a minimum and a maximum.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class TokenCountBuilder(private var min: Int? = null, private var max: Int? = null) {
  fun setMin(value: Int) = apply { min = value }

  fun setMax(value: Int) = apply { max = value }

  fun build(): TokenCountBuilder = copy()
}
