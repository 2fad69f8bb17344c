/*
 * Exposes an on-device ML Kit generative model to Expo JavaScript as the async module "GatorNano",
 * with status, download and generate calls. All three share one lazily created GenerativeModel
 * held in a field, so whichever call runs first creates it. Status and download turn library
 * results into plain strings, while generate builds a request from a system instruction and user
 * text and returns the first candidate's text.
 */
package com.galrebex.gatornano

import com.google.mlkit.genai.common.DownloadStatus
import com.google.mlkit.genai.prompt.Generation
import com.google.mlkit.genai.prompt.GenerativeModel
import com.google.mlkit.genai.prompt.SystemInstruction
import com.google.mlkit.genai.prompt.TextPart
import com.google.mlkit.genai.prompt.generateContentRequest
import expo.modules.kotlin.functions.Coroutine
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * gator-nano — bridge to ML Kit GenAI Prompt API (Gemini Nano) on-device.
 *
 * Three async functions:
 *   - status()    → "available" | "downloadable" | "downloading" | "unavailable"
 *   - download()  → "available" | "downloading" | "failed: <msg>"  (collects the model download flow)
 *   - generate(system, user) → string  (uses Generation API client)
 */
class GatorNanoModule : Module() {
  /**
   * Null until client() first runs and never reset, so every later call reuses the same instance.
   */
  private var model: GenerativeModel? = null

  private fun client(): GenerativeModel {
    val current = model
    if (current != null) return current
    // Create the client lazily on first use and reuse it afterwards.
    val created = Generation.getClient()
    model = created
    return created
  }

  override fun definition() = ModuleDefinition {
    Name("GatorNano")

    AsyncFunction("status") Coroutine { ->
      try {
        // Codes other than 1, 2 or 3 map to "unavailable", as do exceptions from creating the
        // client or checking.
        when (client().checkStatus()) {
          1 -> "downloadable"
          2 -> "downloading"
          3 -> "available"
          else -> "unavailable"
        }
      } catch (e: Throwable) {
        // Any failure while checking is reported as unavailable.
        "unavailable"
      }
    }

    AsyncFunction("download") Coroutine { ->
      // Collect the download flow to its end; the last terminal status wins,
      // "downloading" if none was reported.
      var result = "downloading"
      // Intermediate statuses leave result unchanged, and a failure reported after a completion
      // would overwrite "available".
      client().download().collect { status ->
        when (status) {
          is DownloadStatus.DownloadCompleted -> result = "available"
          is DownloadStatus.DownloadFailed -> result = "failed: ${status.e.message}"
          else -> Unit
        }
      }
      result
    }

    AsyncFunction("generate") Coroutine { systemPrompt: String, userPrompt: String ->
      val request = generateContentRequest(
        SystemInstruction(systemPrompt),
        TextPart(userPrompt),
      ) {
        // Fixed sampling temperature.
        temperature = 0.4f
      }
      val response = client().generateContent(request)
      // With no candidates or a null text, the call resolves to an empty string instead of
      // failing.
      val text = response.candidates.firstOrNull()?.text.orEmpty()
      text
    }
  }
}
