/*
 * Serializes one Content into a StringBuilder: each part, written as text by the given writer,
 * goes in as its length, a colon and the text, so the parts' bounds are kept.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.prompt.Content
import com.google.mlkit.genai.prompt.Part

internal object ContentSerializer {
  @JvmStatic
  fun append(writer: (Part) -> CharSequence, out: StringBuilder, content: Content) {
    for (part in content.parts) {
      val text = writer(part)
      out.append(text.length).append(':').append(text)
    }
  }
}
