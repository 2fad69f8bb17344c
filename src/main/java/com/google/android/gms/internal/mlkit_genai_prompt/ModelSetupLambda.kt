/*
 * Suspending function object that sets up the model's implicit cache storage from the shared app
 * context and the two captured strings, ignoring the scope.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import kotlinx.coroutines.CoroutineScope

internal class ModelSetupLambda(
  private val model: PromptModel,
  private val primaryText: String,
  private val secondaryText: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val storage = model.implicitCacheStorage
    val context = AppContextHolder.get(PromptModel.contextHolder)
    storage.tryConfigure(context, primaryText, secondaryText)
  }
}
