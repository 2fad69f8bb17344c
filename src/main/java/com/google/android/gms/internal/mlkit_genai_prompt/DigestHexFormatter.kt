/*
 * Formats one byte as two lowercase hex digits, so -1 becomes ff.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import java.util.Locale

internal object DigestHexFormatter : Function1<Byte, CharSequence> {
  override fun invoke(b: Byte) = "%02x".format(
    Locale.US,
    b
  )
}
