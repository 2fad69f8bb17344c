/*
 * Carries a function's output back as a Part, tied to its call by name and an optional id.
 * AppFunctionTools.executeAppFunction returns this type or null.
 */
package com.google.mlkit.genai.prompt

/**
 * Function response part content that represents the execution result of a function call.
 *
 * @property id The optional ID of the function call this response corresponds to.
 * @property name The name of the function call this response corresponds to.
 * @property response The output of the function.
 */
@ExperimentalApi
data class FunctionResponsePart(
  @ExperimentalApi val id: String? = null,
  @ExperimentalApi val name: String,
  @ExperimentalApi val response: Map<String, Any>,
) : Part() {
  @ExperimentalApi
  companion object {
    /**
     * Leaves id at its null default.
     */
    @ExperimentalApi
    fun create(name: String, response: Map<String, Any>): FunctionResponsePart =
      FunctionResponsePart(name = name, response = response)

    /**
     * A null id here gives a part equal to the one from the two-argument form.
     */
    @ExperimentalApi
    fun create(id: String?, name: String, response: Map<String, Any>): FunctionResponsePart =
      FunctionResponsePart(id, name, response)
  }
}
