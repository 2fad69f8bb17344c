/*
 * The event listener of a prompt processor, which PromptEventLogger implements. Beside the
 * CacheEventListener calls, it takes the inference and count-tokens events with their request
 * (logInference, logCountTokens), a successful inference with its function-calling status
 * (logInferenceResult) and a counted request (logCountTokensResult). logPrefixInference reports a
 * successful inference with no status.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.common.GenAiException
import java.time.Duration

interface PromptEventListener : CacheEventListener {
  fun logCountTokens(requestId: Int, @GenAiException.ErrorCode errorCode: Int)

  fun logInferenceResult(commonEventBuilder: CommonEventBuilder, request: Any, result: Any, functionCallingStatus: Any?)

  fun logInference(request: Any?, requestId: Int, errorCode: Int, durationMs: Int, consumedResources: Int)

  fun logInference(request: Any?, requestId: Int, errorCode: Int)

  fun logCountTokensResult(commonEventBuilder: CommonEventBuilder, request: Any, errorCode: Int, duration: Duration?)

  fun logCountTokens(request: Any?, requestId: Int, errorCode: Int, durationMs: Int, consumedResources: Int)

  fun logCountTokens(request: Any?, requestId: Int, errorCode: Int)

  override fun logPrefixInference(commonEventBuilder: CommonEventBuilder, request: Any?, attemptCount: Any?) =
    logInferenceResult(commonEventBuilder, request!!, attemptCount!!, null)
}
