/*
 * The system instruction text that steers the model for a request.
 */
package com.google.mlkit.genai.prompt

/** Instruction given to the model ahead of the user's content. */
data class SystemInstruction(val textString: String)
