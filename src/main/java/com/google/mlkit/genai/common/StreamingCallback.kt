/*
 * Receives a streamed generation piece by piece: function calls, text and thoughts.
 */
package com.google.mlkit.genai.common

/** Listener of a streamed generation. */
interface StreamingCallback {
  fun onNewFunctionCall(functionCall: FunctionCall)

  fun onNewText(additionalText: String)

  fun onNewThought(additionalThought: String)
}
