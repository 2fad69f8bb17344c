/*
 * Turns the prompt lifecycle calls (create, inference, count tokens and close) into logged events.
 * Each public method fills a zzauk builder with one sub-event, wraps it with zzbcw.zze and passes
 * it to zzd.zza together with a type chosen by zzs. Every sub-event carries the same zzc object,
 * built once in init. The processor type zzb decides which family of event types zzs returns.
 * Request details come from zzq (image sizes, character counts, sampling settings) and zzr
 * (thinking, tool and prefix flags), and the inference paths also push a zzacf summary into the
 * shared companion zza.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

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

class zzacg(options: GenerationConfig, processorType: zzagm) : zzbbl {
    private val zzb: zzagm = processorType
    private val zzc: zzaym
    private val zze: zzagr
    private val zzd: zzbcv

    companion object {
        @Volatile
        private var zzg: zzacf? = null

        @JvmField
        val zza = zzacd(null)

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
        fun zzo(stats: zzacf?) {
            zzg = stats
        }

        /**
         * Builds the request-level flag record from the request's own enableThinking, the
         * wrapper's zzd(), whether thinking or any FunctionResponsePart is present, whether a
         * prefix and a system instruction exist, and the tool count.
         */
        private fun zzr(
            requestWrapper: zzagn,
            enableThinking: Boolean
        ): zzaxw {
            val request = requestWrapper.zza()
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
            val builder = zzaxv()
            builder.zza(request.enableThinking)
            builder.zzb(requestWrapper.zzd())
            // The caller's enableThinking is ORed with the scan result, so zzc is true if either
            // one holds, even when request.enableThinking is false.
            builder.zzc(enableThinking || containsFunctionResponses)
            builder.zzd(request.promptPrefix != null)
            builder.zze(request.systemInstruction != null)
            // The tool count is written only when it is positive: three declarations set zzf(3),
            // while none or a null list leaves the field unset.
            if (numFunctions > 0) {
                builder.zzf(numFunctions)
            }
            return builder.zzg()
        }

        // Maps the processor type and the operation to the logged event type.
        private fun zzs(
            processorType: zzagm,
            operation: zzace
        ): zzauj {
            // Matching is by ordinal, so the result depends on the declaration order of zzagm and
            // zzace, and reordering either enum changes the logged type. Operation ordinal 2 gives
            // SAPI_PROMPT_COUNT_TOKENS for both processor types.
            when (processorType.ordinal) {
                0 -> {
                    when (operation.ordinal) {
                        0 -> {
                            return zzauj.SAPI_PROMPT_CREATE
                        }
                        1 -> {
                            return zzauj.SAPI_PROMPT_INFERENCE
                        }
                        2 -> {
                            return zzauj.SAPI_PROMPT_COUNT_TOKENS
                        }
                        3 -> {
                            return zzauj.SAPI_PROMPT_CLOSE
                        }
                    }
                }
                1 -> {
                    when (operation.ordinal) {
                        0 -> {
                            return zzauj.SAPI_PROMPT_INFERENCE_WITH_CACHE_CREATE
                        }
                        1 -> {
                            return zzauj.SAPI_PROMPT_INFERENCE_WITH_CACHE_INFERENCE
                        }
                        2 -> {
                            return zzauj.SAPI_PROMPT_COUNT_TOKENS
                        }
                        3 -> {
                            return zzauj.SAPI_PROMPT_INFERENCE_WITH_CACHE_CLOSE
                        }
                    }
                }
            }
            throw NoWhenBranchMatchedException()
        }
    }

    init {
        // zzc is built once in the regenerative generation mode and attached unchanged to every
        // create, inference, count and close event.
        val builder = zzayk()
        builder.zza(zzayl.GENERATION_MODE_REGENERATIVE)
        this.zzc = builder.zzb()
        // zze turns request session ids into the Int values that are passed to zzq and into zzacf
        // summaries.
        this.zze = zzagr.zza.zza()
        // Every event from this instance goes through this single zzbcv, created from the string
        // "genai-prompt".
        this.zzd = zzbdd.zza("genai-prompt")
    }

    // Characters of the prompt prefix plus characters of all text parts.
    private fun zzp(request: GenerateContentRequest): Int {
        val promptPrefix = request.promptPrefix
        val character_count: Int = promptPrefix?.textString?.length ?: 0
        val userCharCount = request.contents.sumOf { content: Content ->
            content.parts.sumOf { part: Part ->
                if (part is TextPart) part.textString.length else 0
            }
        }
        // Both processor ordinals give the same sum, and any other ordinal throws. Example: prefix
        // "Hi" plus text parts "abc" and "de" gives 2 + 3 + 2 = 7, and image parts add nothing.
        return when (this.zzb.ordinal) {
            0, 1 -> character_count + userCharCount
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Builds the per-request settings record: one entry per ImagePart, then a single text entry
     * appended last, then the sampling parameters, the zzr flags and cacheHit, which is written as
     * 0 when null.
     */
    private fun zzq(
        requestWrapper: zzagn,
        enableThinking: Boolean,
        cacheHit: Int?
    ): zzayg {
        val request = requestWrapper.zza()
        val modalityList = ArrayList<zzaxq>()
        val contentsIterator = request.contents.iterator()
        while (contentsIterator.hasNext()) {
            val partsIterator = contentsIterator.next().parts.iterator()
            while (partsIterator.hasNext()) {
                val part = partsIterator.next()
                if (part is ImagePart) {
                    val height = part.bitmap.height
                    val width = part.bitmap.width
                    val builder = zzaxo()
                    builder.zza(zzaxp.MODALITY_TYPE_IMAGE)
                    // The pixel count is height times width, so a 640 x 480 bitmap records 307200.
                    builder.zzb((height * width).toLong())
                    modalityList.add(builder.zzd())
                }
            }
        }
        // inputChars and totalTokens are the same sum of prefix and text-part lengths, so both
        // fields of the text entry hold character counts. The prefix length is also stored on its
        // own next to the total.
        val inputChars = zzp(request)
        val promptPrefix = request.promptPrefix
        val character_count: Int = promptPrefix?.textString?.length ?: 0
        val userCharCount = request.contents.sumOf { content: Content ->
            content.parts.sumOf { part: Part ->
                if (part is TextPart) part.textString.length else 0
            }
        }
        val textTokenBuilder = zzazk()
        val totalTokens = when (this.zzb.ordinal) {
            0, 1 -> userCharCount + character_count
            else -> throw NoWhenBranchMatchedException()
        }
        textTokenBuilder.zza(totalTokens)
        textTokenBuilder.zzb(character_count)
        val textTokenCount = textTokenBuilder.zzc()
        val modalityBuilder = zzaxo()
        modalityBuilder.zza(zzaxp.MODALITY_TYPE_TEXT)
        modalityBuilder.zzb(inputChars.toLong())
        modalityBuilder.zzc(textTokenCount)
        modalityList.add(modalityBuilder.zzd())
        val settingsBuilder = zzayf()
        settingsBuilder.zza(request.temperature)
        settingsBuilder.zzb(request.seed)
        settingsBuilder.zzc(request.topK)
        settingsBuilder.zzd(request.candidateCount)
        settingsBuilder.zze(request.maxOutputTokens)
        val immutableList = zzop.zzq(modalityList)
        settingsBuilder.zzf(immutableList)
        settingsBuilder.zzg(zzr(requestWrapper, enableThinking))
        settingsBuilder.zzh(cacheHit ?: 0)
        return settingsBuilder.zzi()
    }

    override fun zza() {
        val appFunctionBuilder = zzauk()
        val cacheEventBuilder = zzayb()
        cacheEventBuilder.zza(this.zzc)
        appFunctionBuilder.zzd(cacheEventBuilder.zzb())
        val clearcutEvent = zzbcw.zze(appFunctionBuilder)
        val eventType = zzs(this.zzb, zzace.CREATE)
        this.zzd.zza(clearcutEvent, eventType)
    }

    override fun zzb(
        requestId: Int,
        @GenAiException.ErrorCode errorCode: Int
    ) {
        // With no request, only the id and the converted error code are logged, and the zero
        // duration and resource count are left out by zze.
        zze(null, requestId, errorCode, 0, 0)
    }

    override fun zzc() {
        val appFunctionBuilder = zzauk()
        val closeBuilder = zzaxx()
        closeBuilder.zza(this.zzc)
        appFunctionBuilder.zze(closeBuilder.zzb())
        val clearcutEvent = zzbcw.zze(appFunctionBuilder)
        val eventType = zzs(this.zzb, zzace.CLOSE)
        this.zzd.zza(clearcutEvent, eventType)
    }

    /**
     * Logs one inference event without response data. It then pushes a zzacf summary with zero
     * function calls, the unspecified calling status and a false final flag, whereas zzh records
     * response data and passes true.
     */
    fun zze(
        requestWrapper: zzagn?,
        requestId: Int,
        errorCode: Int,
        durationMs: Int,
        consumedResources: Int
    ) {
        val commonBuilder = zzayq()
        commonBuilder.zza(requestId)
        commonBuilder.zzb(zzbbi.zza(errorCode))
        // Zero means absent: a duration or resource count of 0 leaves the field unset instead of
        // writing 0.
        if (durationMs != 0) {
            commonBuilder.zzh(durationMs)
        }
        if (consumedResources != 0) {
            commonBuilder.zzi(consumedResources)
        }
        val inferBuilder = zzayd()
        inferBuilder.zza(this.zzc)
        inferBuilder.zzc(commonBuilder.zzj())
        var trackerSessionId: Int? = null
        val promptSessionId = requestWrapper?.zza()?.sessionId
        if (promptSessionId != null) {
            // This path uses zze.zzc, while zzh uses zze.zzd for the same session id. A missing
            // session id leaves the value null.
            trackerSessionId = zze.zzc(promptSessionId)
        }
        if (requestWrapper != null) {
            // Settings are built with enableThinking false, so zzr's zzc flag depends only on
            // FunctionResponsePart content. A null wrapper attaches no settings.
            val settings = zzq(requestWrapper, false, trackerSessionId)
            inferBuilder.zzb(settings)
        }
        val appFunctionBuilder = zzauk()
        appFunctionBuilder.zzc(inferBuilder.zze())
        val clearcutEvent = zzbcw.zze(appFunctionBuilder)
        val eventType = zzs(this.zzb, zzace.INFERENCE)
        this.zzd.zza(clearcutEvent, eventType)
        val sessionId = requestWrapper?.zza()?.sessionId
        val trackerValue = trackerSessionId ?: 0
        val functionDeclarations = requestWrapper?.zza()?.dynamicTools
        val toolCount = if (functionDeclarations != null) functionDeclarations.size else 0
        val status = zzayi.FUNCTION_CALLING_STATUS_UNSPECIFIED
        // The summary always goes to the shared zza. When requestWrapper is null, it carries a
        // null session id and a tool count of 0.
        val eventStats = zzacf(sessionId, trackerValue, toolCount, 0, status.zza(), "FUNCTION_CALLING_STATUS_UNSPECIFIED", false)
        zzacd.zza(zza, eventStats)
    }

    /**
     * Logs a count-tokens event. Unlike zze, it attaches only the zzr flag record, with no image,
     * character or sampling data, and it pushes no zzacf summary.
     */
    fun zzf(
        requestWrapper: zzagn?,
        requestId: Int,
        errorCode: Int,
        durationMs: Int,
        consumedResources: Int
    ) {
        val commonBuilder = zzayq()
        commonBuilder.zza(requestId)
        commonBuilder.zzb(zzbbi.zza(errorCode))
        if (durationMs != 0) {
            commonBuilder.zzh(durationMs)
        }
        if (consumedResources != 0) {
            commonBuilder.zzi(consumedResources)
        }
        val countBuilder = zzaxz()
        countBuilder.zza(this.zzc)
        countBuilder.zzb(commonBuilder.zzj())
        if (requestWrapper != null) {
            val settings = zzr(requestWrapper, false)
            countBuilder.zzd(settings)
        }
        val appFunctionBuilder = zzauk()
        appFunctionBuilder.zzf(countBuilder.zze())
        val clearcutEvent = zzbcw.zze(appFunctionBuilder)
        val eventType = zzs(this.zzb, zzace.COUNT_TOKENS)
        this.zzd.zza(clearcutEvent, eventType)
    }

    override fun zzg(
        requestId: Int,
        @GenAiException.ErrorCode errorCode: Int
    ) {
        zzf(null, requestId, errorCode, 0, 0)
    }

    /**
     * Logs a successful inference. It fills the caller's commonEventBuilder with input and output
     * sizes before building it, and ends with a summary that carries the real call count, the
     * status name and a true final flag.
     */
    override fun zzh(
        commonEventBuilder: zzayq,
        request: Any,
        result: Any,
        functionCallingStatus: Any?
    ) {
        // Both casts are unchecked: a request that is not a zzagn, or a result that is not a
        // GenerateContentResponse, throws ClassCastException.
        val requestWrapper = request as zzagn
        val response = result as GenerateContentResponse
        val internalRequest = requestWrapper.zza()
        val functionCallsSum = response.candidates.sumOf { candidate: Candidate ->
            candidate.functionCalls.size
        }
        val thoughtProcess = response.thoughtProcess
        // The thinking length is the total text length of all thoughtProcess entries, so entries
        // of 40 and 60 characters give 100.
        val thinkingLength = thoughtProcess.sumOf { thoughtStep: Candidate ->
            thoughtStep.text.length
        }
        val sessionId = requestWrapper.zza().sessionId
        var trackerSessionId: Int? = null
        if (sessionId != null) {
            trackerSessionId = zze.zzd(sessionId)
        }
        // A status that is not a zzja, or is null, falls back to code 0 before zzayi.zzb turns it
        // into an enum value.
        val statusHolder = functionCallingStatus as? zzja
        val statusCode = statusHolder?.zzb()?.zzc() ?: 0
        val status = zzayi.zzb(statusCode)

        val appFunctionBuilder = zzauk()
        val inferBuilder = zzayd()
        inferBuilder.zza(this.zzc)
        // Candidates with 1 and 2 function calls give functionCallsSum 3, so true is passed as
        // zzr's thinking input.
        val settings = zzq(requestWrapper, functionCallsSum > 0, trackerSessionId)
        inferBuilder.zzb(settings)

        val inputChars = zzp(internalRequest)
        commonEventBuilder.zzd(inputChars)
        // The output size is the length of the longest candidate text, not the total. With no
        // candidates, maxOfOrNull gives null and 0 is written.
        val maxOutputLen: Int? = response.candidates.maxOfOrNull { candidate: Candidate ->
            candidate.text.length
        }
        commonEventBuilder.zze(maxOutputLen ?: 0)

        inferBuilder.zzc(commonEventBuilder.zzj())

        val responseBuilder = zzayh()
        responseBuilder.zza(thinkingLength)
        responseBuilder.zzb(functionCallsSum)
        responseBuilder.zzc(status)
        inferBuilder.zzd(responseBuilder.zzd())

        appFunctionBuilder.zzc(inferBuilder.zze())

        val clearcutEvent = zzbcw.zze(appFunctionBuilder)
        val eventType = zzs(this.zzb, zzace.INFERENCE)
        this.zzd.zza(clearcutEvent, eventType)

        val sessionIdValue = internalRequest.sessionId
        val nonNullSessionId = trackerSessionId ?: 0
        val functionDeclarations = internalRequest.dynamicTools
        val toolsSize = functionDeclarations?.size ?: 0
        val eventStats = zzacf(sessionIdValue, nonNullSessionId, toolsSize, functionCallsSum, status.zza(), status.name, true)
        zzacd.zza(zza, eventStats)
    }

    override fun zzi(
        request: Any?,
        requestId: Int,
        errorCode: Int,
        durationMs: Int,
        consumedResources: Int
    ) {
        zze(request as zzagn?, requestId, errorCode, durationMs, consumedResources)
    }

    override fun zzj(
        request: Any?,
        requestId: Int,
        errorCode: Int
    ) {
        zze(request as zzagn?, requestId, errorCode, 0, 0)
    }

    override fun zzk(
        commonEventBuilder: zzayq,
        request: Any,
        errorCode: Int,
        duration: Duration?
    ) {
        val wrapper = request as zzagn
        if (duration != null) {
            // A null duration leaves the builder untouched. Otherwise the duration is written in
            // whole milliseconds, truncated by Duration.toMillis.
            commonEventBuilder.zzf(duration.toMillis())
        }
        val appFunctionBuilder = zzauk()
        val countBuilder = zzaxz()
        countBuilder.zza(this.zzc)
        // Here the raw error code goes onto the count record itself, while zzf converts it with
        // zzbbi.zza and puts it on the common record.
        countBuilder.zzc(errorCode)
        val internalRequest = wrapper.zza()
        val inputChars = zzp(internalRequest)
        commonEventBuilder.zzd(inputChars)
        countBuilder.zzb(commonEventBuilder.zzj())
        val settings = zzr(wrapper, false)
        countBuilder.zzd(settings)
        appFunctionBuilder.zzf(countBuilder.zze())
        val clearcutEvent = zzbcw.zze(appFunctionBuilder)
        val eventType = zzs(this.zzb, zzace.COUNT_TOKENS)
        this.zzd.zza(clearcutEvent, eventType)
    }

    override fun zzl(
        request: Any?,
        requestId: Int,
        errorCode: Int,
        durationMs: Int,
        consumedResources: Int
    ) {
        zzf(request as zzagn?, requestId, errorCode, durationMs, consumedResources)
    }

    override fun zzm(
        request: Any?,
        requestId: Int,
        errorCode: Int
    ) {
        zzf(request as zzagn?, requestId, errorCode, 0, 0)
    }
}
