/*
 * Writes one Part as text for ContentSerializer. A text part gives its text, an image part the
 * SHA-256 hex digest of its pixels and size, and any other part its data-class string, so equal
 * parts write equal text. INSTANCE is the only one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.prompt.ImagePart
import com.google.mlkit.genai.prompt.Part
import com.google.mlkit.genai.prompt.TextPart
import java.nio.ByteBuffer
import java.security.MessageDigest

internal class PartTextWriter private constructor() : (Part) -> CharSequence {
  override fun invoke(part: Part): CharSequence {
    return when (part) {
      is TextPart -> part.textString
      is ImagePart -> {
        val bitmap = part.bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val bytes = ByteBuffer.allocate(8 + 4 * pixels.size)
        bytes.putInt(bitmap.width).putInt(bitmap.height).asIntBuffer().put(pixels)
        MessageDigest.getInstance("SHA-256").digest(bytes.array())
          .joinToString("", transform = DigestHexFormatter)
      }
      else -> part.toString()
    }
  }

  companion object {
    @JvmField val INSTANCE = PartTextWriter()
  }
}
