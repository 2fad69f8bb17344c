/*
 * Declares a client that lists AppFunctions as function declarations, checks tool names against
 * them and executes a single call, plus factories that build it. Each public getClient overload
 * ends in the Context form. That form wraps the application context, or the given context when
 * that is null, in AppFunctionManagerClient and passes it with the package filter to
 * AppFunctionToolsImpl. Public forms default the filter to a set holding only the app's own
 * package, while the testing form takes a ready AppFunctionClient and defaults the filter to null.
 */
package com.google.mlkit.genai.prompt

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import com.google.android.gms.internal.mlkit_genai_prompt.AppFunctionClient
import com.google.android.gms.internal.mlkit_genai_prompt.AppFunctionManagerClient
import com.google.android.gms.internal.mlkit_genai_prompt.AppFunctionToolsImpl
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.genai.common.FunctionCall
import com.google.mlkit.genai.schema.tools.FunctionDeclaration

/** AppFunctionTools to get AppFunctions tools. */
@ExperimentalApi
interface AppFunctionTools {
  /** Gets the AppFunctions as function declarations. */
  @ExperimentalApi
  suspend fun getAppFunctions(): List<FunctionDeclaration>

  /** Is the tool name one of the AppFunctions. */
  @ExperimentalApi fun isAppFunction(name: String): Boolean

  /** Executes a singular AppFunction. */
  @ExperimentalApi suspend fun executeAppFunction(call: FunctionCall): FunctionResponsePart?

  companion object {
    /** Gets an AppFunctionTools. */
    @ExperimentalApi
    @JvmStatic
    fun getClient(): AppFunctionTools {
      // The package name comes from the ML Kit application context rather than a caller-supplied
      // one.
      return getClient(setOf(getApplicationContext().packageName))
    }

    /** Gets an AppFunctionTools. */
    @ExperimentalApi
    @JvmStatic
    fun getClient(filteredPackageNames: Set<String>): AppFunctionTools {
      // Uses that same ML Kit context before delegating, so only the filter differs from the
      // no-argument form.
      return getClient(getApplicationContext(), filteredPackageNames)
    }

    /** Gets an AppFunctionTools. */
    @ExperimentalApi
    @JvmStatic
    @JvmOverloads
    fun getClient(
      context: Context,
      filteredPackageNames: Set<String> = setOf(context.packageName),
    ): AppFunctionTools =
      AppFunctionToolsImpl(
        AppFunctionManagerClient(context.applicationContext ?: context),
        filteredPackageNames,
      )

    /** Gets an AppFunctionTools. */
    @Keep
    @ExperimentalApi
    @VisibleForTesting
    fun getClient(
      client: AppFunctionClient,
      filteredPackageNames: Set<String>? = null,
    ): AppFunctionTools = AppFunctionToolsImpl(client, filteredPackageNames)

    private fun getApplicationContext(): Context {
      return MlKitContext.getInstance().applicationContext
    }
  }
}
