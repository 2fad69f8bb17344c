/*
 * Run in a coroutine, this asks the model's implicit cache storage to configure itself with the
 * held app context and both captured strings.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import kotlinx.coroutines.CoroutineScope

internal class SessionSetupLambda(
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
