/*
 * Stand-in for androidx.appfunctions' access to the system's app-function service (the library is
 * not served). The device's registry of app functions lives in the process: installed apps (here
 * the examples and tests) register each function as its metadata and a handler. Callers list the
 * metadata of chosen packages and execute one function, which calls its handler with the
 * arguments as plain Java values; a handler reports failure by throwing an AppFunctionException.
 */
package androidx.appfunctions

import android.content.Context
import androidx.appfunctions.metadata.AppFunctionMetadata

/** The device's app-function service. */
class AppFunctionManager private constructor() {
  /** The metadata of the functions [packageNames] offer (every package's when null). */
  fun getAppFunctions(packageNames: Set<String>?): List<AppFunctionMetadata> =
    synchronized(functions) {
      functions.values
        .map { it.metadata }
        .filter { packageNames == null || it.packageName in packageNames }
    }

  /** Runs the function [functionId] of [packageName] and returns what its handler returns. */
  fun executeAppFunction(
    packageName: String,
    functionId: String,
    arguments: Map<String, Any?>,
  ): Any? {
    val function =
      synchronized(functions) { functions[packageName to functionId] }
        ?: throw AppFunctionFunctionNotFoundException(
          "$packageName offers no app function $functionId."
        )
    return function.handler(arguments)
  }

  private class RegisteredFunction(
    val metadata: AppFunctionMetadata,
    val handler: (Map<String, Any?>) -> Any?,
  )

  companion object {
    private val instance = AppFunctionManager()

    /** Keyed by package name and function id; a new registration replaces the old one. */
    private val functions = LinkedHashMap<Pair<String, String>, RegisteredFunction>()

    /** The service is one per device; the context only reaches it. */
    @JvmStatic fun getInstance(context: Context): AppFunctionManager = instance

    /** Offers a function, as an installed app does. */
    @JvmStatic
    fun register(metadata: AppFunctionMetadata, handler: (Map<String, Any?>) -> Any?) {
      synchronized(functions) {
        functions[metadata.packageName to metadata.id] = RegisteredFunction(metadata, handler)
      }
    }

    /** Forgets every registered function. */
    @JvmStatic
    fun clear() {
      synchronized(functions) { functions.clear() }
    }
  }
}
