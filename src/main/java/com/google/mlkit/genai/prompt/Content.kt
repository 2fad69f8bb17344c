/*
 * One turn of prompt content: an ordered list of parts.
 */
package com.google.mlkit.genai.prompt

/** Ordered parts of one prompt turn. */
data class Content(val parts: List<Part>)
