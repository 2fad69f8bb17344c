/*
 * How an AppFunction operation ended: an execution fails when the function reports an error.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

enum class OperationOutcome {
  OUTCOME_SUCCESS,
  OUTCOME_FAILURE,
}
