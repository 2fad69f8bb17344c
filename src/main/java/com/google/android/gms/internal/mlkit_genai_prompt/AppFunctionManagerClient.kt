/*
 * AppFunctionClient over the androidx.appfunctions service of the device, reached with the app's
 * context.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import android.content.Context
import androidx.appfunctions.AppFunctionManager
import androidx.appfunctions.metadata.AppFunctionMetadata

/**
 * Both calls are forwarded unchanged, including a null package set, which stands for every
 * package.
 */
internal class AppFunctionManagerClient(context: Context) : AppFunctionClient {
  /**
   * The manager is obtained once, when the client is constructed, and both calls reuse it.
   */
  private val manager = AppFunctionManager.getInstance(context)

  override suspend fun getAppFunctions(packageNames: Set<String>?): List<AppFunctionMetadata> =
    manager.getAppFunctions(packageNames)

  override suspend fun executeAppFunction(
    packageName: String,
    functionId: String,
    arguments: Map<String, Any?>,
  ): Any? = manager.executeAppFunction(packageName, functionId, arguments)
}
