/*
 * The GenerativeModel that Generation.getClient hands out. It runs every call through a prompt
 * processor whose event listener is PromptEventLogger, which logs the create event as the model is made.
 * download turns the processor's download callback into a flow of DownloadStatus.
 * contextHolder holds the app context that the model service is reached with.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.common.DownloadCallback
import com.google.mlkit.genai.common.DownloadStatus
import com.google.mlkit.genai.common.GenAiException
import com.google.mlkit.genai.prompt.ApplicationContextSupplier
import com.google.mlkit.genai.prompt.GenerateContentRequest
import com.google.mlkit.genai.prompt.GenerateContentResponse
import com.google.mlkit.genai.prompt.GenerationConfig
import com.google.mlkit.genai.prompt.GenerativeModel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class PromptModel(options: GenerationConfig) : GenerativeModel {
  private val eventLogger = PromptEventLogger(options, ProcessorType.PROMPT)
  private val processor = PromptProcessor(eventLogger)
  val implicitCacheStorage = ImplicitCacheStorage()

  init {
    eventLogger.logCreation()
  }

  override suspend fun checkStatus(): Int = processor.checkFeatureStatus()

  override fun download(): Flow<DownloadStatus> = channelFlow {
    val callback =
      object : DownloadCallback {
        override fun onDownloadStarted(bytesToDownload: Long) {
          trySendBlocking(DownloadStatus.DownloadStarted(bytesToDownload))
        }

        override fun onDownloadProgress(totalBytesDownloaded: Long) {
          trySendBlocking(DownloadStatus.DownloadProgress(totalBytesDownloaded))
        }

        override fun onDownloadCompleted() {
          trySendBlocking(DownloadStatus.DownloadCompleted)
        }

        override fun onDownloadFailed(e: GenAiException) {
          trySendBlocking(DownloadStatus.DownloadFailed(e))
        }
      }
    try {
      processor.downloadFeature(callback)
    } catch (e: GenAiException) {
      send(DownloadStatus.DownloadFailed(e))
    }
  }

  override suspend fun generateContent(request: GenerateContentRequest): GenerateContentResponse =
    processor.runInference(PromptRequest(request), null) as GenerateContentResponse

  suspend fun getTokenLimit(): Int = processor.getTokenCapacity()

  suspend fun warmup() = processor.prepareInferenceEngine()

  companion object {
    @JvmField val contextHolder = AppContextHolder(ApplicationContextSupplier.instance)
  }
}
