/*
 * One AppFunction telemetry event: the operation, how it ended and how long it took; a discovery
 * also tells its package scope and how many functions it kept of how many it found. Fields an
 * event does not set stay null.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class AppFunctionEvent(
  val operationType: OperationType?,
  val outcome: OperationOutcome?,
  val errorCategory: ErrorCategory?,
  val duration: Long?,
  val packageScope: PackageScope?,
  val itemCount: Int?,
  val totalCount: Int?,
)
