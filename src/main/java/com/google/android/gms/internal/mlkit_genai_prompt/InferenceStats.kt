/*
 * Summary of one logged inference: its session, the session's tracker number, the tool and
 * function-call counts, the function-calling status (code and name) and whether it succeeded.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class InferenceStats(
  val sessionId: String?,
  val trackerSessionId: Int,
  val toolCount: Int,
  val functionCallCount: Int,
  val statusCode: Int,
  val statusName: String,
  val succeeded: Boolean,
)
