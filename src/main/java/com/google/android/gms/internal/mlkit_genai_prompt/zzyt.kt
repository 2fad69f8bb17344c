/*
 * The client of the system's app-function service, as AppFunctionTools' implementation zzzk uses
 * it: zza lists the metadata of the functions that packages offer, zzb executes one function.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import androidx.appfunctions.metadata.AppFunctionMetadata

interface zzyt {
  /** The functions [packageNames] offer, or every package's when null. */
  suspend fun zza(packageNames: Set<String>?): List<AppFunctionMetadata>

  /**
   * Runs the function [functionId] of [packageName] with plain Java [arguments] and returns its
   * result; a failure of the function is thrown as an AppFunctionException.
   */
  suspend fun zzb(packageName: String, functionId: String, arguments: Map<String, Any?>): Any?
}
