/*
 * What an AppFunction telemetry logger records: one discovery and one execution of app functions.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal interface TelemetryLogger {
  /** A listing of app functions: [itemCount] usable of [totalCount] found, in [duration] ms. */
  fun logDiscovery(
    outcome: OperationOutcome,
    errorCategory: ErrorCategory,
    duration: Long,
    packageScope: PackageScope,
    itemCount: Int,
    totalCount: Int,
  )

  /** One app-function call, run in [duration] ms. */
  fun logExecution(outcome: OperationOutcome, errorCategory: ErrorCategory, duration: Long)
}
