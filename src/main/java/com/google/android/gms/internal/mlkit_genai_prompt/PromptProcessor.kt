/*
 * The GenAI processor of prompt requests: the model runs the prefix, the system instruction and
 * the text parts of a PromptRequest's request, one per line, and its reply becomes the one candidate of a
 * GenerateContentResponse.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.prompt.Candidate
import com.google.mlkit.genai.prompt.GenerateContentResponse
import com.google.mlkit.genai.prompt.TextPart

internal class PromptProcessor(eventLogger: CacheEventListener) : GenAiProcessor(null, 1, -1, eventLogger) {
  override fun toPrompt(input: Any?): String {
    val request = (input as PromptRequest).request
    val texts = request.contents.flatMap { it.parts }.filterIsInstance<TextPart>().map { it.textString }
    return (listOfNotNull(request.promptPrefix?.textString, request.systemInstruction?.textString) + texts)
      .joinToString("\n")
  }

  override fun toResult(input: Any?, reply: String): Any = GenerateContentResponse(listOf(Candidate(reply)))
}
