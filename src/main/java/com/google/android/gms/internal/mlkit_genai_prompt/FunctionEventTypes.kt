/*
 * The pair of logged event types a library uses for AppFunction discovery and execution.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

internal class FunctionEventTypes(
  private val discovery: AppFunctionEventType,
  private val execution: AppFunctionEventType,
) {
  fun discovery(): AppFunctionEventType = discovery

  fun execution(): AppFunctionEventType = execution
}
