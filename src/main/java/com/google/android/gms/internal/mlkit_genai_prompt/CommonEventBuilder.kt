/*
 * Builds the part every inference and count event shares: request id, logged error code, input
 * and output character counts, latency, duration and consumed resources. build makes a copy.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class CommonEventBuilder(
  private var requestId: Int? = null,
  private var errorCode: String? = null,
  private var inputChars: Int? = null,
  private var outputChars: Int? = null,
  private var latencyMs: Long? = null,
  private var durationMs: Int? = null,
  private var consumedResources: Int? = null,
) {
  fun setAttempt(id: Int) = apply { requestId = id }

  fun setErrorCode(code: String) = apply { errorCode = code }

  fun setCharCount(chars: Int) = apply { inputChars = chars }

  fun setOutputCharCount(chars: Int) = apply { outputChars = chars }

  fun setLatencyMillis(millis: Long) = apply { latencyMs = millis }

  fun setDurationMillis(millis: Int) = apply { durationMs = millis }

  fun setConsumedResources(resources: Int) = apply { consumedResources = resources }

  fun build(): CommonEventBuilder = copy()
}
