/*
 * One reply the model proposes: its text and the function calls it asks for.
 */
package com.google.mlkit.genai.prompt

import com.google.mlkit.genai.common.FunctionCall

/** A reply candidate. */
data class Candidate(val text: String, val functionCalls: List<FunctionCall> = emptyList())
