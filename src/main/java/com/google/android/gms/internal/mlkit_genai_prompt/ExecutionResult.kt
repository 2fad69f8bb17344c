/*
 * Bundles the function response part with the outcome and error category of one execution.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.prompt.FunctionResponsePart

internal data class ExecutionResult(
  val response: FunctionResponsePart,
  val outcome: OperationOutcome,
  val errorCategory: ErrorCategory,
)
