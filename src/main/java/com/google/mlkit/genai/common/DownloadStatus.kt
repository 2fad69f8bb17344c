/*
 * The states a model download reports, in the order they come: started, progress, then completed
 * or failed.
 */
package com.google.mlkit.genai.common

/** One state of a model download. */
sealed class DownloadStatus {
  data class DownloadStarted(val bytesToDownload: Long) : DownloadStatus()

  data class DownloadProgress(val totalBytesDownloaded: Long) : DownloadStatus()

  object DownloadCompleted : DownloadStatus()

  data class DownloadFailed(val e: GenAiException) : DownloadStatus()
}
