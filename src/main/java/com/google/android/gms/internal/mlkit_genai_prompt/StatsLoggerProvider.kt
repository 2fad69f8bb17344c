/*
 * Fetches the stats logger of a library when invoked, so AppFunctionTelemetryLogger can put off
 * the fetch until its first event.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal class StatsLoggerProvider(private val libraryName: String) : () -> Logger {
  override fun invoke(): Logger = LoggerFactory.getLoggerInstance(libraryName)
}
