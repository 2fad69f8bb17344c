/*
 * Builds an inference event: config, request settings, the common part and the response summary.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class InferenceEventBuilder(
  private var config: CacheConfig? = null,
  private var settings: InferenceInput? = null,
  private var common: CommonEventBuilder? = null,
  private var response: ResponseSummaryBuilder? = null,
) {
  fun setConfig(value: CacheConfig) = apply { config = value }

  fun setInput(value: InferenceInput) = apply { settings = value }

  fun setCommon(value: CommonEventBuilder) = apply { common = value }

  fun setResponse(value: ResponseSummaryBuilder) = apply { response = value }

  fun build(): InferenceEventBuilder = copy()
}
