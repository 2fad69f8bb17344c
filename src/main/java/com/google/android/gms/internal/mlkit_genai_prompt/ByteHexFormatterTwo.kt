/*
 * Turns one byte into lowercase hex with a leading zero, so 5 becomes 05.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import java.util.Locale

private object ByteHexFormatterTwo : (Byte) -> CharSequence {
  override fun invoke(value: Byte): CharSequence {
    return String.format(Locale.US, "%02x", value)
  }
}
