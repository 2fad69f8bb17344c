/*
 * A call the model asks for: the function's name and its arguments.
 */
package com.google.mlkit.genai.common

/** A function call with its named arguments. */
data class FunctionCall(val name: String, val args: Map<String, FunctionArgValue> = emptyMap())
