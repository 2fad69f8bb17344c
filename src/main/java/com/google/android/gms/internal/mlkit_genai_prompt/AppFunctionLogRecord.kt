/*
 * The log record of one event: exactly one of the inference, create, close, count-tokens or
 * app-function parts is set.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class AppFunctionLogRecord(
  private var inference: InferenceEventBuilder? = null,
  private var create: CacheEventBuilder? = null,
  private var close: CloseEventBuilder? = null,
  private var countTokens: CountTokensEventBuilder? = null,
  private var event: AppFunctionEvent? = null,
) {
  fun setInference(value: InferenceEventBuilder) = apply { inference = value }

  fun setCache(value: CacheEventBuilder) = apply { create = value }

  fun setClose(value: CloseEventBuilder) = apply { close = value }

  fun setCountTokens(value: CountTokensEventBuilder) = apply { countTokens = value }

  fun setEvent(value: AppFunctionEvent) = apply { event = value }
}
