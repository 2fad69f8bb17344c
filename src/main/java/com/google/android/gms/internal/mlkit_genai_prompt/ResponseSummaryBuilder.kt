/*
 * Builds the response summary of a successful inference: thinking length, function-call count and
 * function-calling status.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class ResponseSummaryBuilder(
  private var thinkingChars: Int? = null,
  private var functionCalls: Int? = null,
  private var status: FunctionCallingStatus? = null,
) {
  fun setThinkingChars(value: Int) = apply { thinkingChars = value }

  fun setFunctionCalls(value: Int) = apply { functionCalls = value }

  fun setStatus(value: FunctionCallingStatus) = apply { status = value }

  fun build(): ResponseSummaryBuilder = copy()
}
