/*
 * Maps a byte to two lowercase hex digits in US locale; -16 becomes f0.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import java.util.Locale

private object ByteHexFormatterThree : (Byte) -> CharSequence {
  override fun invoke(value: Byte): CharSequence {
    return String.format(Locale.US, "%02x", value)
  }
}
