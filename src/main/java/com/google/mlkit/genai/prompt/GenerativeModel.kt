/*
 * The client of the on-device generative model: feature status, model download and generation.
 */
package com.google.mlkit.genai.prompt

import com.google.mlkit.genai.common.DownloadStatus
import kotlinx.coroutines.flow.Flow

/** Client of the on-device generative model. */
interface GenerativeModel {
  /** The feature status: 1 downloadable, 2 downloading, 3 available, 0 unavailable. */
  suspend fun checkStatus(): Int

  /** Downloads the model, reporting its progress. */
  fun download(): Flow<DownloadStatus>

  /** Runs the model on the request. */
  suspend fun generateContent(request: GenerateContentRequest): GenerateContentResponse
}
