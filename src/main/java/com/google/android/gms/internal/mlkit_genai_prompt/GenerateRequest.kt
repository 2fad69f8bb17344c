/*
 * A prompt prefix to cache: its contents, each with optional text. Equal prefixes are equal
 * requests, so they share one cache creation.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal data class GenerateRequest(val contents: List<Content>) {
  data class Content(val text: String?)
}
