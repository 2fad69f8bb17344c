/*
 * Wraps a StreamingCallback so each streamed function call, text chunk or thought first fires a
 * no-argument hook, then reaches the delegate unchanged.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.common.FunctionCall
import com.google.mlkit.genai.common.GenAiException
import com.google.mlkit.genai.common.StreamingCallback

class CallbackWithHook internal constructor(
  private val onContentReceived: () -> Unit,
  private val delegate: StreamingCallback,
) : StreamingCallback {
  @Throws(GenAiException::class, InterruptedException::class)
  override fun onNewFunctionCall(functionCall: FunctionCall) {
    // The hook runs before delegation, so it fires even if the delegate then throws.
    onContentReceived.invoke()
    delegate.onNewFunctionCall(functionCall)
  }

  override fun onNewText(additionalText: String) {
    onContentReceived.invoke()
    delegate.onNewText(additionalText)
  }

  override fun onNewThought(additionalThought: String) {
    onContentReceived.invoke()
    delegate.onNewThought(additionalThought)
  }
}
