/*
 * The future of one prompt-prefix cache creation: PromptCacheManager completes it with whether
 * the cache was made, and CacheCreationLambda fails it with the creation's GenAiException.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.common.util.concurrent.AbstractFuture

internal class PendingCreation private constructor() : AbstractFuture<Boolean>() {
  public override fun set(value: Boolean): Boolean = super.set(value)

  public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)

  companion object {
    fun create(): PendingCreation = PendingCreation()
  }
}
