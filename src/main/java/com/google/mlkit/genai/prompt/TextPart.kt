/*
 * A Part that carries plain text.
 */
package com.google.mlkit.genai.prompt

/** Text content. */
data class TextPart(val textString: String) : Part()
