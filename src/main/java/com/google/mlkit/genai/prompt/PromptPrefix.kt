/*
 * A fixed text placed before the request's contents, which the model may cache.
 */
package com.google.mlkit.genai.prompt

/** Prefix text shared by many requests. */
data class PromptPrefix(val textString: String)
