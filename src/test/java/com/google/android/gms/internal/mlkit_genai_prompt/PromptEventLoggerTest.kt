/*
 * The rules PromptEventLogger applies when it builds an inference event from a request: what counts as
 * input characters and pixels, and the request flags.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import android.graphics.Bitmap
import com.google.mlkit.genai.prompt.Candidate
import com.google.mlkit.genai.prompt.Content
import com.google.mlkit.genai.prompt.FunctionResponsePart
import com.google.mlkit.genai.prompt.GenerateContentRequest
import com.google.mlkit.genai.prompt.GenerateContentResponse
import com.google.mlkit.genai.prompt.GenerationConfig
import com.google.mlkit.genai.prompt.ImagePart
import com.google.mlkit.genai.prompt.PromptPrefix
import com.google.mlkit.genai.prompt.TextPart
import com.google.mlkit.genai.schema.tools.FunctionDeclaration
import com.google.mlkit.genai.schema.tools.FunctionSchema
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * logInference logs one inference result for a request, with attempt 1, a single candidate "four"
 * and no error. It then returns the newest genai-prompt message, the event rendered as text, so
 * assertions match on its field names.
 */
@RunWith(RobolectricTestRunner::class)
class PromptEventLoggerTest {
  private fun logInference(request: GenerateContentRequest): String {
    PromptEventLogger(GenerationConfig(), ProcessorType.PROMPT)
      .logInferenceResult(CommonEventBuilder().setAttempt(1), PromptRequest(request), GenerateContentResponse(listOf(Candidate("four"))), null)
    return ShadowLog.getLogsForTag("genai-prompt").last().msg
  }

  @Test
  fun prefixTextCountsInTheCharactersAndImagesCountTheirPixels() {
    val image = ImagePart(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888))
    val event =
      logInference(
        GenerateContentRequest(listOf(Content(listOf(TextPart("abc"), image, TextPart("de")))), PromptPrefix("Hi"))
      )
    // A 640×480 image counts as 307200 pixels under the image modality.
    assertTrue(event, event.contains("TextTokenCount(modality=MODALITY_TYPE_IMAGE, count=307200, tokenCount=null)"))
    // 7 characters: "Hi" from the prefix plus "abc" and "de" from the text parts.
    assertTrue(event, event.contains("count=7, tokenCount=TokenCountBuilder(min=7, max=2)"))
    // outputChars 4 is the length of the candidate "four".
    assertTrue(event, event.contains("inputChars=7, outputChars=4"))
  }

  @Test
  fun toolsAreCountedAndAFunctionResponseSetsTheFlag() {
    val tool = FunctionDeclaration("f", "", FunctionSchema(type = 6))
    val response = FunctionResponsePart(name = "f", response = mapOf("result" to 1))
    val withTools =
      logInference(GenerateContentRequest(listOf(Content(listOf(TextPart("a")))), dynamicTools = listOf(tool, tool)))
    val withResponse = logInference(GenerateContentRequest(listOf(Content(listOf(TextPart("a"))), Content(listOf(response)))))
    // toolCount counts the entries of dynamicTools, duplicates included, so it is 2.
    assertTrue(withTools, withTools.contains("thinkingOrFunctionResponse=false, hasPromptPrefix=false, hasSystemInstruction=false, toolCount=2"))
    // With no tools, toolCount is null. A FunctionResponsePart in any content sets
    // thinkingOrFunctionResponse.
    assertTrue(withResponse, withResponse.contains("thinkingOrFunctionResponse=true, hasPromptPrefix=false, hasSystemInstruction=false, toolCount=null"))
  }
}
