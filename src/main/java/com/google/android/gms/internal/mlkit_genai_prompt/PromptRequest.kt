/*
 * The input a prompt processor runs and logs: one GenerateContentRequest. hasImages tells whether
 * the request holds any image part.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.prompt.GenerateContentRequest
import com.google.mlkit.genai.prompt.ImagePart

class PromptRequest(val request: GenerateContentRequest) {
  fun hasImages(): Boolean = request.contents.any { content -> content.parts.any { it is ImagePart } }
}
