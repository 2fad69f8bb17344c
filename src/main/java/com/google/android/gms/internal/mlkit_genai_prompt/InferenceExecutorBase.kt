/*
 * Runs a GenAI processor's calls on its executor and hands each back as a ListenableFuture. Every
 * call goes to the on-device model service, connected with the app context that
 * PromptModel.contextHolder holds. Each inference is reported to the event listener: a success
 * with the request and its result, a failure with the request's number and error code.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.mlkit.genai.common.DownloadCallback
import com.google.mlkit.genai.common.GenAiException
import com.google.mlkit.genai.common.StreamingCallback
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import ondevice.OnDeviceModelService

abstract class InferenceExecutorBase(
  service: ExecutorService?,
  poolSize: Int,
  queueSize: Int,
  private val eventLogger: CacheEventListener,
) {
  // Without a given service, a pool of daemon threads; a queue size of -1 leaves the queue
  // unbounded.
  private val executor =
    MoreExecutors.listeningDecorator(
      service
        ?: ThreadPoolExecutor(
          poolSize, poolSize, 0L, TimeUnit.MILLISECONDS,
          if (queueSize > 0) ArrayBlockingQueue(queueSize) else LinkedBlockingQueue(),
        ) { Thread(it).apply { isDaemon = true } }
    )
  private val requestIds = AtomicInteger()

  /** The prompt text that the model runs for [input]. */
  protected abstract fun toPrompt(input: Any?): String

  /** What a caller gets for the model's [reply] to [input]. */
  protected abstract fun toResult(input: Any?, reply: String): Any

  private fun model() = OnDeviceModelService.connect(AppContextHolder.get(PromptModel.contextHolder))

  protected fun runInferenceInternal(input: Any?, callback: StreamingCallback?): ListenableFuture<Any> =
    executor.submit<Any> {
      val requestId = requestIds.incrementAndGet()
      try {
        val reply = model().generate(toPrompt(input))
        callback?.onNewText(reply)
        toResult(input, reply).also {
          eventLogger.logPrefixInference(CommonEventBuilder().setAttempt(requestId), input, it)
        }
      } catch (e: Exception) {
        eventLogger.logInference(requestId, (e as? GenAiException)?.errorCode ?: GenAiException.ErrorCode.UNKNOWN)
        throw e
      }
    }

  protected fun getBaseModelNameInternal(): ListenableFuture<String> = executor.submit<String> { model().modelName }

  protected fun downloadFeatureInternal(callback: DownloadCallback?): ListenableFuture<Unit> =
    executor.submit<Unit> { model().download(callback) }

  protected fun prepareInferenceEngineInternal(): ListenableFuture<Unit> = executor.submit<Unit> { model().prepare() }

  protected fun getTokenInfoInternal(input: Any?): ListenableFuture<Int> =
    executor.submit<Int> { model().countTokens(toPrompt(input)) }

  protected fun getTokenCapacityInternal(): ListenableFuture<Int> = executor.submit<Int> { model().tokenLimit }

  protected fun checkFeatureStatusInternal(): ListenableFuture<Int> = executor.submit<Int> { model().featureStatus() }
}
