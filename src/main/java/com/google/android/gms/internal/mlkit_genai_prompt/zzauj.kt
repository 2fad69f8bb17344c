/*
 * The type every logged event is sent with: the prompt, cached-prompt, cache-creation and
 * system app-function event types. AppFunctionEventType is its readable name.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

enum class zzauj {
  SAPI_PROMPT_CREATE,
  SAPI_PROMPT_INFERENCE,
  SAPI_PROMPT_COUNT_TOKENS,
  SAPI_PROMPT_CLOSE,
  SAPI_PROMPT_INFERENCE_WITH_CACHE_CREATE,
  SAPI_PROMPT_INFERENCE_WITH_CACHE_INFERENCE,
  SAPI_PROMPT_INFERENCE_WITH_CACHE_CLOSE,
  SAPI_PROMPT_CACHE_CREATION_CREATE,
  SAPI_PROMPT_CACHE_CREATION_INFERENCE,
  SAPI_PROMPT_CACHE_CREATION_CLOSE,
  SAPI_PROMPT_SYSTEM_FUNCTION_DISCOVERY,
  SAPI_PROMPT_SYSTEM_FUNCTION_EXECUTION,
}

typealias AppFunctionEventType = zzauj
