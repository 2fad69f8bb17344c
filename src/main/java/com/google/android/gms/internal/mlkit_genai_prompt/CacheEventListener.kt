/*
 * The event listener of a GenAI processor: the processor reports the
 * model's creation, each inference (its success with the request and result, or its failure with
 * an error code) and its close. PromptEventListener adds the prompt processor's other events.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.common.GenAiException

interface CacheEventListener {
  fun logCreation()

  fun logInference(requestId: Int, @GenAiException.ErrorCode errorCode: Int)

  fun logClose()

  fun logPrefixInference(commonEventBuilder: CommonEventBuilder, request: Any?, attemptCount: Any?)
}
