/*
 * Builds a count-tokens event: config, the common part, the raw error code and the request flags.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class CountTokensEventBuilder(
  private var config: CacheConfig? = null,
  private var common: CommonEventBuilder? = null,
  private var errorCode: Int? = null,
  private var flags: RequestFlags? = null,
) {
  fun setConfig(value: CacheConfig) = apply { config = value }

  fun setCommon(value: CommonEventBuilder) = apply { common = value }

  fun setErrorCode(value: Int) = apply { errorCode = value }

  fun setFlags(value: RequestFlags) = apply { flags = value }

  fun build(): CountTokensEventBuilder = copy()
}
