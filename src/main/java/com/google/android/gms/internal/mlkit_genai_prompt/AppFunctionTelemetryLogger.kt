/*
 * Builds AppFunction discovery and execution events and hands them to a stats logger that is
 * fetched from a provider on first use. logDiscovery and logExecution fill an event builder, and
 * logEvent wraps the built event in a log record and passes it on with the matching event type. If
 * the provider throws, a flag stops later attempts and events are dropped. Errors raised while
 * logging are only warned about. The constructor checks the fixed library constant, not its
 * argument.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import android.util.Log

/** Implementation of [TelemetryLogger] for AppFunction Stats Logging. */
// Telemetry is always set up for the prompt library; the given name is not used.
internal class AppFunctionTelemetryLogger(libraryName: String) : TelemetryLogger {

  @Volatile private var statsLogger: Logger? = null

  /**
   * Set once the provider has thrown and never reset, so later calls skip the provider.
   */
  @Volatile private var loggerUnavailable = false

  private val statsLoggerProvider: () -> Logger = StatsLoggerProvider(LIBRARY_NAME)
  private val eventTypes: FunctionEventTypes =
    FunctionEventTypes(
      AppFunctionEventType.SAPI_PROMPT_SYSTEM_FUNCTION_DISCOVERY,
      AppFunctionEventType.SAPI_PROMPT_SYSTEM_FUNCTION_EXECUTION,
    )

  init {
    require(LIBRARY_NAME == "genai-prompt") {
      "AppFunction telemetry is not set up for library \"$LIBRARY_NAME\"."
    }
  }

  private fun logEvent(event: AppFunctionEvent, eventType: AppFunctionEventType) {
    val currentLogger =
      statsLogger
        ?: run {
          if (!loggerUnavailable) {
            try {
              statsLoggerProvider().also { statsLogger = it }
            } catch (e: RuntimeException) {
              loggerUnavailable = true
              Log.w(
                TAG,
                "No stats logger is available; AppFunction events will not be logged.",
                e,
              )
              // A null logger means this event is silently dropped.
              null
            }
          } else {
            null
          }
        }
    // RuntimeExceptions from the logger are caught, so telemetry failures never reach callers of
    // logDiscovery or logExecution.
    try {
      currentLogger?.log(
        LogEventFactory.create(AppFunctionLogRecord().apply { setEvent(event) }),
        eventType,
      )
    } catch (e: RuntimeException) {
      Log.w(TAG, "Could not log the AppFunction event $eventType.", e)
    }
  }

  override fun logDiscovery(
    outcome: OperationOutcome,
    errorCategory: ErrorCategory,
    duration: Long,
    packageScope: PackageScope,
    itemCount: Int,
    totalCount: Int,
  ) {
    // Discovery events also carry package scope and item and total counts, while execution events
    // record only outcome, error category and duration.
    logEvent(
      AppFunctionEventBuilder()
        .apply {
          setOperationType(OperationType.OPERATION_DISCOVERY)
          setOutcome(outcome)
          setErrorCategory(errorCategory)
          setDuration(duration)
          setPackageScope(packageScope)
          setItemCount(itemCount)
          setTotalCount(totalCount)
        }
        .build(),
      eventTypes.discovery(),
    )
  }

  override fun logExecution(outcome: OperationOutcome, errorCategory: ErrorCategory, duration: Long) {
    logEvent(
      AppFunctionEventBuilder()
        .apply {
          setOperationType(OperationType.OPERATION_EXECUTION)
          setOutcome(outcome)
          setErrorCategory(errorCategory)
          setDuration(duration)
        }
        .build(),
      eventTypes.execution(),
    )
  }
}

private const val TAG = "AppFunctionLogger"

private const val LIBRARY_NAME = "genai-prompt"
