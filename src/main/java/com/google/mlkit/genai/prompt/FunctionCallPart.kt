/*
 * Wraps a FunctionCall so it can travel as a Part of prompt content, with data-class equality and
 * hashing.
 */
package com.google.mlkit.genai.prompt

import com.google.mlkit.genai.common.FunctionCall

/**
 * Function Call Part content that represents a function to call and its arguments.
 *
 * @property functionCall The [FunctionCall] carried by this part.
 */
@ExperimentalApi
data class FunctionCallPart(@ExperimentalApi val functionCall: FunctionCall) : Part() {
  @ExperimentalApi
  companion object {
    /**
     * Factory equivalent to calling the constructor directly.
     */
    @ExperimentalApi
    fun create(functionCall: FunctionCall): FunctionCallPart = FunctionCallPart(functionCall)
  }
}
