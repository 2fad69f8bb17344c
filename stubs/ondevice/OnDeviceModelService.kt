/*
 * Stand-in for the device's on-device model service (a device feature, not rebuilt here). Its
 * state lives in the process: the feature starts downloadable, a download reports its start and
 * progress and then completes, and the feature is available from then on. Inference fails with a
 * GenAiException until the model is downloaded; after that its reply is computed from the prompt
 * it receives.
 */
package ondevice

import android.content.Context
import com.google.mlkit.genai.common.DownloadCallback
import com.google.mlkit.genai.common.GenAiException

object OnDeviceModelService {
  const val DOWNLOADABLE = 1
  const val DOWNLOADING = 2
  const val AVAILABLE = 3
  private const val MODEL_BYTES = 4096L
  private const val CHUNK_BYTES = 1024L

  val modelName = "on-device-stand-in"
  val tokenLimit = 4096

  @Volatile private var status = DOWNLOADABLE

  /** Connects a caller, as binding with its [context] would; the service is one per process. */
  fun connect(context: Context): OnDeviceModelService = this

  fun featureStatus(): Int = status

  fun download(callback: DownloadCallback?) {
    if (status != AVAILABLE) {
      status = DOWNLOADING
      callback?.onDownloadStarted(MODEL_BYTES)
      for (done in CHUNK_BYTES..MODEL_BYTES step CHUNK_BYTES) callback?.onDownloadProgress(done)
      status = AVAILABLE
    }
    callback?.onDownloadCompleted()
  }

  /** Fails unless the model is downloaded, as loading it would. */
  fun prepare() {
    if (status != AVAILABLE) {
      throw GenAiException("The model is not downloaded yet", null, GenAiException.ErrorCode.NOT_AVAILABLE)
    }
  }

  /** Counts the prompt's words, the stand-in's tokens. */
  fun countTokens(prompt: String): Int = prompt.split(Regex("\\s+")).count { it.isNotEmpty() }

  /** Answers from the prompt: its last line, quoted, with the prompt's size. */
  fun generate(prompt: String): String {
    prepare()
    val lines = prompt.lines()
    return "You said \"${lines.last()}\" (${countTokens(prompt)} tokens in ${lines.size} lines)."
  }

  /** Puts the device back to a model not yet downloaded, for tests. */
  fun reset() {
    status = DOWNLOADABLE
  }
}
