/*
 * Formats one byte as two lowercase hex digits, so 16 becomes 10.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import java.util.Locale

internal object PrefixKeyHexFormatter : Function1<Byte, CharSequence> {
  override fun invoke(b: Byte) = "%02x".format(
    Locale.US,
    b
  )
}
