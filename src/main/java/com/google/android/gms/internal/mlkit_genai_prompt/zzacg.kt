/*
 * Turns the prompt lifecycle calls (create, inference, count tokens and close) into logged events.
 * Each public method fills an AppFunctionLogRecord with one sub-event, wraps it with
 * LogEventFactory.create and passes it to logger.log together with a type chosen by eventType.
 * Every sub-event carries the same config, built once in init. The processor type decides which
 * family of event types eventType returns. Request details come from inferenceInput (image sizes,
 * character counts, sampling settings) and requestFlags (thinking, tool and prefix flags), and the
 * inference paths also push an InferenceStats summary into the shared companion inferenceStats.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.common.collect.ImmutableList
import com.google.mlkit.genai.common.GenAiException
import com.google.mlkit.genai.prompt.Candidate
import com.google.mlkit.genai.prompt.Content
import com.google.mlkit.genai.prompt.FunctionResponsePart
import com.google.mlkit.genai.prompt.GenerateContentRequest
import com.google.mlkit.genai.prompt.GenerateContentResponse
import com.google.mlkit.genai.prompt.GenerationConfig
import com.google.mlkit.genai.prompt.ImagePart
import com.google.mlkit.genai.prompt.Part
import com.google.mlkit.genai.prompt.TextPart
import com.google.mlkit.genai.schema.tools.FunctionDeclaration

import java.time.Duration
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet

import kotlin.NoWhenBranchMatchedException

class PromptEventLogger(
    options: GenerationConfig,
    private val processorType: ProcessorType,
) : PromptEventListener {
    private val config: CacheConfig
    private val sessionTracker: SessionIdTracker
    private val logger: Logger

    companion object {
        @Volatile
        private var zzg: InferenceStats? = null

        @JvmField
        val inferenceStats = InferenceStatsHolder(null)

        private val zzf = CopyOnWriteArraySet<Any>()

        /**
         * Returns the live set itself, so additions by any caller are seen by all, and
         * CopyOnWriteArraySet lets readers iterate while others add.
         */
        @JvmStatic
        fun zzn(): CopyOnWriteArraySet<Any> {
            return zzf
        }

        @JvmStatic
        fun zzo(stats: InferenceStats?) {
            zzg = stats
        }

        /**
         * Builds the request-level flag record from the request's own enableThinking, the
         * wrapper's hasImages(), whether thinking or any FunctionResponsePart is present, whether a
         * prefix and a system instruction exist, and the tool count.
         */
        private fun requestFlags(
            requestWrapper: PromptRequest,
            enableThinking: Boolean
        ): RequestFlags {
            val request = requestWrapper.request
            val functionDeclarations: List<FunctionDeclaration>? = request.dynamicTools
            val numFunctions = if (functionDeclarations != null) functionDeclarations.size else 0
            var containsFunctionResponses = false
            val iterator = request.contents.iterator()
            while (iterator.hasNext()) {
                val partIterator = iterator.next().parts.iterator()
                while (partIterator.hasNext()) {
                    if (partIterator.next() is FunctionResponsePart) {
                        containsFunctionResponses = true
                        // The break leaves only the inner loop. The outer loop keeps scanning but
                        // can never clear the flag, so one matching part anywhere is enough.
                        break
                    }
                }
            }
            val builder = RequestFlagsBuilder()
            builder.setEnableThinking(request.enableThinking)
            builder.setHasImages(requestWrapper.hasImages())
            // The caller's enableThinking is ORed with the scan result, so it is true if either
            // one holds, even when request.enableThinking is false.
            builder.setThinkingOrFunctionResponse(enableThinking || containsFunctionResponses)
            builder.setHasPromptPrefix(request.promptPrefix != null)
            builder.setHasSystemInstruction(request.systemInstruction != null)
            // The tool count is written only when it is positive: three declarations set it to 3,
            // while none or a null list leaves the field unset.
            if (numFunctions > 0) {
                builder.setToolCount(numFunctions)
            }
            return builder.build()
        }

        // Maps the processor type and the operation to the logged event type.
        private fun eventType(
            processorType: ProcessorType,
            operation: PromptOperation
        ): AppFunctionEventType {
            // Matching is by ordinal, so the result depends on the declaration order of ProcessorType
            // and PromptOperation; reordering either changes the logged type. Operation ordinal 2 gives
            // SAPI_PROMPT_COUNT_TOKENS for both processor types.
            when (processorType.ordinal) {
                0 -> {
                    when (operation.ordinal) {
                        0 -> {
                            return AppFunctionEventType.SAPI_PROMPT_CREATE
                        }
                        1 -> {
                            return AppFunctionEventType.SAPI_PROMPT_INFERENCE
                        }
                        2 -> {
                            return AppFunctionEventType.SAPI_PROMPT_COUNT_TOKENS
                        }
                        3 -> {
                            return AppFunctionEventType.SAPI_PROMPT_CLOSE
                        }
                    }
                }
                1 -> {
                    when (operation.ordinal) {
                        0 -> {
                            return AppFunctionEventType.SAPI_PROMPT_INFERENCE_WITH_CACHE_CREATE
                        }
                        1 -> {
                            return AppFunctionEventType.SAPI_PROMPT_INFERENCE_WITH_CACHE_INFERENCE
                        }
                        2 -> {
                            return AppFunctionEventType.SAPI_PROMPT_COUNT_TOKENS
                        }
                        3 -> {
                            return AppFunctionEventType.SAPI_PROMPT_INFERENCE_WITH_CACHE_CLOSE
                        }
                    }
                }
            }
            throw NoWhenBranchMatchedException()
        }
    }

    init {
        // config is built once in the regenerative generation mode and attached unchanged to every
        // create, inference, count and close event.
        val builder = CacheConfigBuilder()
        builder.setGenerationMode(GenerationMode.GENERATION_MODE_REGENERATIVE)
        this.config = builder.build()
        // sessionTracker numbers session ids; the numbers go to inferenceInput and into InferenceStats
        // summaries.
        this.sessionTracker = SessionIdTracker.getInstance()
        // Every event from this instance goes through this single Logger, created from the string
        // "genai-prompt".
        this.logger = LoggerFactory.getLoggerInstance("genai-prompt")
    }

    // Characters of the prompt prefix plus characters of all text parts.
    private fun countInputChars(request: GenerateContentRequest): Int {
        val promptPrefix = request.promptPrefix
        val prefixCharCount: Int = promptPrefix?.textString?.length ?: 0
        val userCharCount = request.contents.sumOf { content: Content ->
            content.parts.sumOf { part: Part ->
                if (part is TextPart) part.textString.length else 0
            }
        }
        // Both processor ordinals give the same sum, and any other ordinal throws. Example: prefix
        // "Hi" plus text parts "abc" and "de" gives 2 + 3 + 2 = 7, and image parts add nothing.
        return when (this.processorType.ordinal) {
            0, 1 -> prefixCharCount + userCharCount
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Builds the per-request settings record: one entry per ImagePart, then a single text entry
     * appended last, then the sampling parameters, the requestFlags and cacheHit, which is written as
     * 0 when null.
     */
    private fun inferenceInput(
        requestWrapper: PromptRequest,
        enableThinking: Boolean,
        cacheHit: Int?
    ): InferenceInput {
        val request = requestWrapper.request
        val modalityList = ArrayList<TextTokenCount>()
        val contentsIterator = request.contents.iterator()
        while (contentsIterator.hasNext()) {
            val partsIterator = contentsIterator.next().parts.iterator()
            while (partsIterator.hasNext()) {
                val part = partsIterator.next()
                if (part is ImagePart) {
                    val height = part.bitmap.height
                    val width = part.bitmap.width
                    val builder = TextTokenCountBuilder()
                    builder.setModality(ModalityType.MODALITY_TYPE_IMAGE)
                    // The pixel count is height times width, so a 640 x 480 bitmap records 307200.
                    builder.setCount((height * width).toLong())
                    modalityList.add(builder.build())
                }
            }
        }
        // inputChars and totalTokens are the same sum of prefix and text-part lengths, so both
        // fields of the text entry hold character counts. The prefix length is also stored on its
        // own next to the total.
        val inputChars = countInputChars(request)
        val promptPrefix = request.promptPrefix
        val prefixCharCount: Int = promptPrefix?.textString?.length ?: 0
        val userCharCount = request.contents.sumOf { content: Content ->
            content.parts.sumOf { part: Part ->
                if (part is TextPart) part.textString.length else 0
            }
        }
        val textTokenBuilder = TokenCountBuilder()
        val totalTokens = when (this.processorType.ordinal) {
            0, 1 -> userCharCount + prefixCharCount
            else -> throw NoWhenBranchMatchedException()
        }
        textTokenBuilder.setMin(totalTokens)
        textTokenBuilder.setMax(prefixCharCount)
        val textTokenCount = textTokenBuilder.build()
        val modalityBuilder = TextTokenCountBuilder()
        modalityBuilder.setModality(ModalityType.MODALITY_TYPE_TEXT)
        modalityBuilder.setCount(inputChars.toLong())
        modalityBuilder.setTokenCount(textTokenCount)
        modalityList.add(modalityBuilder.build())
        val settingsBuilder = InferenceInputBuilder()
        settingsBuilder.setTemperature(request.temperature)
        settingsBuilder.setSeed(request.seed)
        settingsBuilder.setTopK(request.topK)
        settingsBuilder.setCandidateCount(request.candidateCount)
        settingsBuilder.setMaxOutputTokens(request.maxOutputTokens)
        settingsBuilder.setInputs(ImmutableList.copyOf(modalityList))
        settingsBuilder.setFlags(requestFlags(requestWrapper, enableThinking))
        settingsBuilder.setCacheHit(cacheHit ?: 0)
        return settingsBuilder.build()
    }

    override fun logCreation() {
        val appFunctionBuilder = AppFunctionLogRecord()
        val cacheEventBuilder = CacheEventBuilder()
        cacheEventBuilder.setConfig(this.config)
        appFunctionBuilder.setCache(cacheEventBuilder.build())
        val clearcutEvent = LogEventFactory.create(appFunctionBuilder)
        val eventType = eventType(this.processorType, PromptOperation.CREATE)
        this.logger.log(clearcutEvent, eventType)
    }

    override fun logInference(
        requestId: Int,
        @GenAiException.ErrorCode errorCode: Int
    ) {
        // With no request, only the id and the converted error code are logged, and the zero
        // duration and resource count are left out by logInferenceEvent.
        logInferenceEvent(null, requestId, errorCode, 0, 0)
    }

    override fun logClose() {
        val appFunctionBuilder = AppFunctionLogRecord()
        val closeBuilder = CloseEventBuilder()
        closeBuilder.setConfig(this.config)
        appFunctionBuilder.setClose(closeBuilder.build())
        val clearcutEvent = LogEventFactory.create(appFunctionBuilder)
        val eventType = eventType(this.processorType, PromptOperation.CLOSE)
        this.logger.log(clearcutEvent, eventType)
    }

    /**
     * Logs one inference event without response data. It then pushes an InferenceStats with zero
     * function calls, the unspecified status and a false final flag; logInferenceResult records
     * response data and passes true.
     */
    fun logInferenceEvent(
        requestWrapper: PromptRequest?,
        requestId: Int,
        errorCode: Int,
        durationMs: Int,
        consumedResources: Int
    ) {
        val commonBuilder = CommonEventBuilder()
        commonBuilder.setAttempt(requestId)
        commonBuilder.setErrorCode(ErrorCodeMapper.map(errorCode))
        // Zero means absent: a duration or resource count of 0 leaves the field unset instead of
        // writing 0.
        if (durationMs != 0) {
            commonBuilder.setDurationMillis(durationMs)
        }
        if (consumedResources != 0) {
            commonBuilder.setConsumedResources(consumedResources)
        }
        val inferBuilder = InferenceEventBuilder()
        inferBuilder.setConfig(this.config)
        inferBuilder.setCommon(commonBuilder.build())
        var trackerSessionId: Int? = null
        val promptSessionId = requestWrapper?.request?.sessionId
        if (promptSessionId != null) {
            // Here sessionTracker.lookup is used, and logInferenceResult uses getOrAssign. A missing
            // session id leaves the value null.
            trackerSessionId = sessionTracker.lookup(promptSessionId)
        }
        if (requestWrapper != null) {
            // With enableThinking false in the settings, requestFlags' thinking flag depends only on
            // FunctionResponsePart content. A null wrapper attaches no settings.
            val settings = inferenceInput(requestWrapper, false, trackerSessionId)
            inferBuilder.setInput(settings)
        }
        val appFunctionBuilder = AppFunctionLogRecord()
        appFunctionBuilder.setInference(inferBuilder.build())
        val clearcutEvent = LogEventFactory.create(appFunctionBuilder)
        val eventType = eventType(this.processorType, PromptOperation.INFERENCE)
        this.logger.log(clearcutEvent, eventType)
        val sessionId = requestWrapper?.request?.sessionId
        val trackerValue = trackerSessionId ?: 0
        val functionDeclarations = requestWrapper?.request?.dynamicTools
        val toolCount = if (functionDeclarations != null) functionDeclarations.size else 0
        val status = FunctionCallingStatus.FUNCTION_CALLING_STATUS_UNSPECIFIED
        // The summary always goes to inferenceStats. When requestWrapper is null, it carries a
        // null session id and a tool count of 0.
        val eventStats = InferenceStats(sessionId, trackerValue, toolCount, 0, status.code, "FUNCTION_CALLING_STATUS_UNSPECIFIED", false)
        InferenceStatsHolder.update(inferenceStats, eventStats)
    }

    /**
     * Logs a count-tokens event. Unlike logInferenceEvent, it attaches only the requestFlags
     * record, with no image, character or sampling data, and it pushes no InferenceStats summary.
     */
    fun logCountTokensEvent(
        requestWrapper: PromptRequest?,
        requestId: Int,
        errorCode: Int,
        durationMs: Int,
        consumedResources: Int
    ) {
        val commonBuilder = CommonEventBuilder()
        commonBuilder.setAttempt(requestId)
        commonBuilder.setErrorCode(ErrorCodeMapper.map(errorCode))
        if (durationMs != 0) {
            commonBuilder.setDurationMillis(durationMs)
        }
        if (consumedResources != 0) {
            commonBuilder.setConsumedResources(consumedResources)
        }
        val countBuilder = CountTokensEventBuilder()
        countBuilder.setConfig(this.config)
        countBuilder.setCommon(commonBuilder.build())
        if (requestWrapper != null) {
            val settings = requestFlags(requestWrapper, false)
            countBuilder.setFlags(settings)
        }
        val appFunctionBuilder = AppFunctionLogRecord()
        appFunctionBuilder.setCountTokens(countBuilder.build())
        val clearcutEvent = LogEventFactory.create(appFunctionBuilder)
        val eventType = eventType(this.processorType, PromptOperation.COUNT_TOKENS)
        this.logger.log(clearcutEvent, eventType)
    }

    override fun logCountTokens(
        requestId: Int,
        @GenAiException.ErrorCode errorCode: Int
    ) {
        logCountTokensEvent(null, requestId, errorCode, 0, 0)
    }

    /**
     * Logs a successful inference. It fills the caller's commonEventBuilder with input and output
     * sizes before building it, and ends with a summary that carries the real call count, the
     * status name and a true final flag.
     */
    override fun logInferenceResult(
        commonEventBuilder: CommonEventBuilder,
        request: Any,
        result: Any,
        functionCallingStatus: Any?
    ) {
        // Both casts are unchecked: a request that is not a PromptRequest, or a result that is not a
        // GenerateContentResponse, throws ClassCastException.
        val requestWrapper = request as PromptRequest
        val response = result as GenerateContentResponse
        val internalRequest = requestWrapper.request
        val functionCallsSum = response.candidates.sumOf { candidate: Candidate ->
            candidate.functionCalls.size
        }
        val thoughtProcess = response.thoughtProcess
        // The thinking length is the total text length of all thoughtProcess entries, so entries
        // of 40 and 60 characters give 100.
        val thinkingLength = thoughtProcess.sumOf { thoughtStep: Candidate ->
            thoughtStep.text.length
        }
        val sessionId = requestWrapper.request.sessionId
        var trackerSessionId: Int? = null
        if (sessionId != null) {
            trackerSessionId = sessionTracker.getOrAssign(sessionId)
        }
        // A status that is not a FunctionCallingResult, or is null, falls back to code 0 before
        // FunctionCallingStatus.fromCode turns it into an enum value.
        val statusHolder = functionCallingStatus as? FunctionCallingResult
        val statusCode = statusHolder?.status?.code ?: 0
        val status = FunctionCallingStatus.fromCode(statusCode)

        val appFunctionBuilder = AppFunctionLogRecord()
        val inferBuilder = InferenceEventBuilder()
        inferBuilder.setConfig(this.config)
        // Candidates with 1 and 2 function calls give functionCallsSum 3, so true is passed as
        // requestFlags' thinking input.
        val settings = inferenceInput(requestWrapper, functionCallsSum > 0, trackerSessionId)
        inferBuilder.setInput(settings)

        val inputChars = countInputChars(internalRequest)
        commonEventBuilder.setCharCount(inputChars)
        // The output size is the length of the longest candidate text, not the total. With no
        // candidates, maxOfOrNull gives null and 0 is written.
        val maxOutputLen: Int? = response.candidates.maxOfOrNull { candidate: Candidate ->
            candidate.text.length
        }
        commonEventBuilder.setOutputCharCount(maxOutputLen ?: 0)

        inferBuilder.setCommon(commonEventBuilder.build())

        val responseBuilder = ResponseSummaryBuilder()
        responseBuilder.setThinkingChars(thinkingLength)
        responseBuilder.setFunctionCalls(functionCallsSum)
        responseBuilder.setStatus(status)
        inferBuilder.setResponse(responseBuilder.build())

        appFunctionBuilder.setInference(inferBuilder.build())

        val clearcutEvent = LogEventFactory.create(appFunctionBuilder)
        val eventType = eventType(this.processorType, PromptOperation.INFERENCE)
        this.logger.log(clearcutEvent, eventType)

        val sessionIdValue = internalRequest.sessionId
        val nonNullSessionId = trackerSessionId ?: 0
        val functionDeclarations = internalRequest.dynamicTools
        val toolsSize = functionDeclarations?.size ?: 0
        val eventStats = InferenceStats(sessionIdValue, nonNullSessionId, toolsSize, functionCallsSum, status.code, status.name, true)
        InferenceStatsHolder.update(inferenceStats, eventStats)
    }

    override fun logInference(
        request: Any?,
        requestId: Int,
        errorCode: Int,
        durationMs: Int,
        consumedResources: Int
    ) {
        logInferenceEvent(request as PromptRequest?, requestId, errorCode, durationMs, consumedResources)
    }

    override fun logInference(
        request: Any?,
        requestId: Int,
        errorCode: Int
    ) {
        logInferenceEvent(request as PromptRequest?, requestId, errorCode, 0, 0)
    }

    override fun logCountTokensResult(
        commonEventBuilder: CommonEventBuilder,
        request: Any,
        errorCode: Int,
        duration: Duration?
    ) {
        val wrapper = request as PromptRequest
        if (duration != null) {
            // A null duration leaves the builder untouched. Otherwise the duration is written in
            // whole milliseconds, truncated by Duration.toMillis.
            commonEventBuilder.setLatencyMillis(duration.toMillis())
        }
        val appFunctionBuilder = AppFunctionLogRecord()
        val countBuilder = CountTokensEventBuilder()
        countBuilder.setConfig(this.config)
        // Here the raw error code goes onto the count record itself, while logCountTokensEvent
        // converts it with ErrorCodeMapper.map and puts it on the common record.
        countBuilder.setErrorCode(errorCode)
        val internalRequest = wrapper.request
        val inputChars = countInputChars(internalRequest)
        commonEventBuilder.setCharCount(inputChars)
        countBuilder.setCommon(commonEventBuilder.build())
        val settings = requestFlags(wrapper, false)
        countBuilder.setFlags(settings)
        appFunctionBuilder.setCountTokens(countBuilder.build())
        val clearcutEvent = LogEventFactory.create(appFunctionBuilder)
        val eventType = eventType(this.processorType, PromptOperation.COUNT_TOKENS)
        this.logger.log(clearcutEvent, eventType)
    }

    override fun logCountTokens(
        request: Any?,
        requestId: Int,
        errorCode: Int,
        durationMs: Int,
        consumedResources: Int
    ) {
        logCountTokensEvent(request as PromptRequest?, requestId, errorCode, durationMs, consumedResources)
    }

    override fun logCountTokens(
        request: Any?,
        requestId: Int,
        errorCode: Int
    ) {
        logCountTokensEvent(request as PromptRequest?, requestId, errorCode, 0, 0)
    }
}
