/*
 * The client of the system's app-function service, as AppFunctionToolsImpl uses it:
 * getAppFunctions lists the metadata of the functions that packages offer, executeAppFunction
 * executes one function.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import androidx.appfunctions.metadata.AppFunctionMetadata

interface AppFunctionClient {
  /** The functions [packageNames] offer, or every package's when null. */
  suspend fun getAppFunctions(packageNames: Set<String>?): List<AppFunctionMetadata>

  /**
   * Runs the function [functionId] of [packageName] with plain Java [arguments] and returns its
   * result; a failure of the function is thrown as an AppFunctionException.
   */
  suspend fun executeAppFunction(packageName: String, functionId: String, arguments: Map<String, Any?>): Any?
}
