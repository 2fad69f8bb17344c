/*
 * Turns prompt-cache lifecycle events (creation, inference, close and prefix inference) into log
 * records. Each record carries the same regenerative-mode config, is wrapped by LogEventFactory
 * and is sent to the "genai-prompt" logger with the matching event type. Every method builds a
 * fresh record, so the only state shared between calls is config and logger.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.common.collect.ImmutableList
import com.google.mlkit.genai.common.GenAiException

class PromptCacheLogger : CacheEventListener {
  private val config: CacheConfig =
    CacheConfigBuilder()
      .setGenerationMode(GenerationMode.GENERATION_MODE_REGENERATIVE)
      .build()
  private val logger = LoggerFactory.getLoggerInstance("genai-prompt")

  /**
   * Sums the text lengths of all parts, and a part with null text adds 0.
   */
  private fun countChars(request: GenerateRequest): Int {
    var count = 0
    for (part in request.contents) {
      count += part.text?.length ?: 0
    }
    return count
  }

  override fun logCreation() {
    var record = AppFunctionLogRecord()
    record.setCache(
      CacheEventBuilder()
        .setConfig(config)
        .build()
    )
    var event = LogEventFactory.create(record)
    logger.log(event, AppFunctionEventType.SAPI_PROMPT_CACHE_CREATION_CREATE)
  }

  /**
   * The request id is stored through setAttempt, and the error code passes through
   * ErrorCodeMapper before it is logged.
   */
  override fun logInference(requestId: Int, @GenAiException.ErrorCode errorCode: Int) {
    var record = AppFunctionLogRecord()
    record.setInference(
      InferenceEventBuilder()
        .setConfig(config)
        .setCommon(
          CommonEventBuilder()
            .setAttempt(requestId)
            .setErrorCode(ErrorCodeMapper.map(errorCode))
            .build()
        )
        .build()
    )
    var event = LogEventFactory.create(record)
    logger.log(event, AppFunctionEventType.SAPI_PROMPT_CACHE_CREATION_INFERENCE)
  }

  override fun logClose() {
    var record = AppFunctionLogRecord()
    record.setClose(
      CloseEventBuilder()
        .setConfig(config)
        .build()
    )
    var event = LogEventFactory.create(record)
    logger.log(event, AppFunctionEventType.SAPI_PROMPT_CACHE_CREATION_CLOSE)
  }

  override fun logPrefixInference(
    commonEventBuilder: CommonEventBuilder,
    request: Any?,
    attemptCount: Any?,
  ) {
    // Both casts are unchecked, so a null or differently typed argument throws ClassCastException
    // before anything is logged.
    val generateRequest = request as GenerateRequest
    val isFirst = attemptCount as Boolean
    var inputs = ArrayList<TextTokenCount>()
    var charCount = countChars(generateRequest)
    // One text entry whose count, minimum and maximum all equal the character count; for example,
    // 12 characters gives count 12, min 12 and max 12.
    inputs.add(
      TextTokenCountBuilder()
        .setModality(ModalityType.MODALITY_TYPE_TEXT)
        .setCount(charCount.toLong())
        .setTokenCount(
          TokenCountBuilder()
            .setMin(charCount)
            .setMax(charCount)
            .build()
        )
        .build()
    )
    var record = AppFunctionLogRecord()
    record.setInference(
      InferenceEventBuilder()
        .setConfig(config)
        .setInput(
          InferenceInputBuilder()
            .setInputs(ImmutableList.copyOf(inputs))
            .build()
        )
        .setCommon(
          commonEventBuilder
            .setCharCount(countChars(generateRequest))
            .setOutputCharCount(0)
            .build()
        )
        .build()
    )
    var event = LogEventFactory.create(record)
    logger.log(event, AppFunctionEventType.SAPI_PROMPT_CACHE_CREATION_INFERENCE)
  }
}
