/*
 * Bridges the model's suspending warmup to a future made with CallbackToFutureAdapter, so the
 * captured completer is settled from inside the coroutine that runs it.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CoroutineScope

internal class WarmupLambda(
  private val model: PromptModel,
  private val completer: CallbackToFutureAdapter.Completer<Void>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Completes the future once warmup is done, or fails it with the thrown exception.
    try {
      model.warmup()
      completer.set(null)
    } catch (t: Exception) {
      completer.setException(t)
    }
  }
}
