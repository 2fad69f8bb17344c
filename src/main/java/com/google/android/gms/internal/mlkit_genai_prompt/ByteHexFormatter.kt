/*
 * Formats one byte as two lowercase hex digits; 10 gives 0a, -1 gives ff.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import java.util.Locale

private object ByteHexFormatter : (Byte) -> CharSequence {
  override fun invoke(value: Byte): CharSequence {
    return String.format(Locale.US, "%02x", value)
  }
}
