/*
 * A tool the model may call: its name, description, parameters schema and response schema.
 */
package com.google.mlkit.genai.schema.tools

/** Declaration of a function the model may call. */
data class FunctionDeclaration(
  val name: String,
  val description: String,
  val parameters: FunctionSchema,
  val response: FunctionSchema? = null,
)
