/*
 * Stand-in for ML Kit's MlKitContext: it holds the application context that the SDK's start-up
 * gives it (initializeIfNeeded) and hands it out to the SDK's code.
 */
package com.google.mlkit.common.sdkinternal

import android.content.Context

class MlKitContext private constructor(val applicationContext: Context) {
  companion object {
    @Volatile private var instance: MlKitContext? = null

    @JvmStatic
    fun getInstance(): MlKitContext = checkNotNull(instance) { "MlKitContext is not initialized" }

    @JvmStatic
    fun initializeIfNeeded(context: Context): MlKitContext =
      instance ?: MlKitContext(context.applicationContext ?: context).also { instance = it }
  }
}
