/*
 * A Part that carries a bitmap image.
 */
package com.google.mlkit.genai.prompt

import android.graphics.Bitmap

/** Image content. */
data class ImagePart(val bitmap: Bitmap) : Part() {
  companion object
}
