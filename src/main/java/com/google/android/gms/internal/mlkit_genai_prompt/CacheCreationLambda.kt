/*
 * Creates the cache for one prefix request and suspends until the result is known. It registers a
 * pending future in the owner's pendingCreations map, starts creation, then awaits the future's
 * Boolean. pendingCreations is cleared on every exit, and prefixCreations is cleared before the
 * start and again after a failure.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import android.util.Log
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.genai.common.GenAiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.await

internal class CacheCreationLambda(
  private val owner: PromptCacheManager,
  private val prefix: GenerateRequest,
  private val scope: CoroutineScope,
) {
  suspend operator fun invoke(): Boolean {
    var pending = PendingCreation.create()
    // A second call for an equal prefix while one is in flight throws code -103 and leaves the
    // first call's entry in place.
    if (owner.pendingCreations.putIfAbsent(prefix, pending) != null) {
      throw GenAiException("Cache creation already in progress for prefix", null, -103)
    }
    owner.prefixCreations.remove(prefix)
    var callback = pending as ListenableFuture<Boolean>
    var deferred = scope.async { callback.await() }
    deferred.invokeOnCompletion(FutureCompletionListener(callback))
    var succeeded = false
    try {
      owner.startCreation(prefix, null)
      // A false result becomes a GenAiException, which the catch below also records on the pending
      // future.
      if (!deferred.await()) {
        throw GenAiException("Cache creation failed for prefix", null, -103)
      }
      succeeded = true
      return true
    } catch (e: GenAiException) {
      // Only GenAiException is set on the future, so other waiters see that failure too.
      pending.setException(e)
      throw e
    } finally {
      if (owner.pendingCreations.remove(prefix) == null) {
        Log.w("CacheCreationProcessor", "Future not found in map for prefix request")
      }
      // A failed creation also drops the prefix's entry.
      if (!succeeded) {
        owner.prefixCreations.remove(prefix)
      }
    }
  }
}
