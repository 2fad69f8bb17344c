/*
 * Suspending function object that, run in a coroutine, returns the model's token limit.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import kotlinx.coroutines.CoroutineScope

internal class TokenLimitLambda(private val model: PromptModel) : suspend (CoroutineScope) -> Int {
  override suspend fun invoke(scope: CoroutineScope): Int {
    return model.getTokenLimit()
  }
}
