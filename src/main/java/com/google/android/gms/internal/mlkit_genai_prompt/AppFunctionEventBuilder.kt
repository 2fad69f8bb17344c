/*
 * Collects the fields of an AppFunctionEvent one setter at a time; build() makes the event from
 * what was set.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

/**
 * Each setter returns this builder through apply, so calls chain. Fields never set reach the event
 * as null, and build may be called again after more setters.
 */
class AppFunctionEventBuilder {
  private var operationType: OperationType? = null
  private var outcome: OperationOutcome? = null
  private var errorCategory: ErrorCategory? = null
  private var duration: Long? = null
  private var packageScope: PackageScope? = null
  private var itemCount: Int? = null
  private var totalCount: Int? = null

  fun setOperationType(operationType: OperationType) = apply { this.operationType = operationType }

  fun setOutcome(outcome: OperationOutcome) = apply { this.outcome = outcome }

  fun setErrorCategory(errorCategory: ErrorCategory) = apply { this.errorCategory = errorCategory }

  fun setDuration(duration: Long) = apply { this.duration = duration }

  fun setPackageScope(packageScope: PackageScope) = apply { this.packageScope = packageScope }

  fun setItemCount(itemCount: Int) = apply { this.itemCount = itemCount }

  fun setTotalCount(totalCount: Int) = apply { this.totalCount = totalCount }

  /**
   * Later setter calls do not change an event already built, because build passes the current
   * field values into the event's constructor.
   */
  fun build(): AppFunctionEvent =
    AppFunctionEvent(
      operationType,
      outcome,
      errorCategory,
      duration,
      packageScope,
      itemCount,
      totalCount,
    )
}
