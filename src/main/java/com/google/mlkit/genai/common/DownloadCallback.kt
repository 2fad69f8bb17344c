/*
 * Receives the states of a model download as they happen.
 */
package com.google.mlkit.genai.common

/** Listener of a model download. */
interface DownloadCallback {
  fun onDownloadStarted(bytesToDownload: Long)

  fun onDownloadProgress(totalBytesDownloaded: Long)

  fun onDownloadCompleted()

  fun onDownloadFailed(e: GenAiException)
}
