/*
 * zzyt over the androidx.appfunctions service of the device, reached with the app's context.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import android.content.Context
import androidx.appfunctions.AppFunctionManager
import androidx.appfunctions.metadata.AppFunctionMetadata

internal class zzabh(context: Context) : zzyt {
  private val manager = AppFunctionManager.getInstance(context)

  override suspend fun zza(packageNames: Set<String>?): List<AppFunctionMetadata> =
    manager.getAppFunctions(packageNames)

  override suspend fun zzb(
    packageName: String,
    functionId: String,
    arguments: Map<String, Any?>,
  ): Any? = manager.executeAppFunction(packageName, functionId, arguments)
}
