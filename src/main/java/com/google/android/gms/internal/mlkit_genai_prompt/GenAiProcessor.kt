/*
 * Wraps the future-returning Internal methods of InferenceExecutorBase in suspending functions.
 * Each one awaits its future, so a failed future is rethrown in the calling coroutine. The pool
 * size and listener go to the base class, with -1 passed in the third position.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import android.util.Log
import com.google.mlkit.genai.common.DownloadCallback
import com.google.mlkit.genai.common.GenAiException
import com.google.mlkit.genai.common.StreamingCallback
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.guava.await

abstract class GenAiProcessor(
    service: ExecutorService?,
    poolSize: Int,
    queueSize: Int,
    eventLogger: CacheEventListener
  ) : InferenceExecutorBase(service, poolSize, -1, eventLogger) {
    suspend fun runInference(input: Any?, callback: StreamingCallback?) =
        runInferenceInternal(input, callback).await()

    @Throws(GenAiException::class)
    suspend fun getBaseModelName() = getBaseModelNameInternal().await()

    suspend fun downloadFeature(callback: DownloadCallback?) {
      downloadFeatureInternal(callback).await()
    }

    suspend fun prepareInferenceEngine() {
      prepareInferenceEngineInternal().await()
    }

    suspend fun getTokenInfo(input: Any?) = getTokenInfoInternal(input).await()

    suspend fun getTokenCapacity() = getTokenCapacityInternal().await()

    /**
     * GenAiException is logged and turned into 0 instead of being thrown, while other exceptions
     * still propagate.
     */
    open suspend fun checkFeatureStatus(): Int {
      return try {
        checkFeatureStatusInternal().await()
      } catch (e: GenAiException) {
        Log.w(TAG, "checkFeatureStatus failed", e)
        0
      }
    }
  }

private const val TAG = "GenAiProcessorKt"
