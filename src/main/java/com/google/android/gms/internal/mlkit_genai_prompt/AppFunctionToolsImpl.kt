/*
 * AppFunctionTools over an AppFunctionClient. getAppFunctions lists the functions of the filtered
 * packages (all when the filter is null), leaves out those with a parameter that needs a
 * PendingIntent, sorts by package then id, names each with generateUniqueId against the names
 * taken so far and maps it to a FunctionDeclaration; the functions kept are remembered by name
 * for isAppFunction and executeAppFunction. executeAppFunction runs a remembered function with
 * the call's arguments as plain values: its result goes under "result" (a null or Unit result
 * leaves the response empty), and an AppFunctionException becomes a response with its "error"
 * code and "message". Discoveries and executions are logged with their durations.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import androidx.appfunctions.AppFunctionException
import com.google.mlkit.genai.common.FunctionCall
import com.google.mlkit.genai.prompt.AppFunctionTools
import com.google.mlkit.genai.prompt.FunctionResponsePart
import com.google.mlkit.genai.schema.tools.FunctionDeclaration

internal class AppFunctionToolsImpl(
  private val client: AppFunctionClient,
  private val filteredPackageNames: Set<String>?,
) : AppFunctionTools {
  private val telemetryLogger = AppFunctionTelemetryLogger("genai-prompt")

  /** The functions the last getAppFunctions handed out, by name. */
  @Volatile private var discoveredFunctions: Map<String, DiscoveredFunction> = emptyMap()

  override suspend fun getAppFunctions(): List<FunctionDeclaration> {
    val start = ElapsedRealtimeFunction()
    val found = client.getAppFunctions(filteredPackageNames)
    val usable =
      found
        .filterNot { function ->
          function.parameters.any {
            ComponentsTypeResolver.requiresPendingIntent(
              it.dataType,
              function.packageMetadata.components,
            )
          }
        }
        .sortedWith(compareBy(FunctionPackageNameSelector, FunctionIdSelector))
    val discovered = LinkedHashMap<String, DiscoveredFunction>()
    for (function in usable) {
      // The function's own name comes first; its class qualifies it on a collision.
      val name =
        generateUniqueId(function.packageName, function.id, discovered.keys, singleCandidate = false)
      val declaration = AppFunctionDeclarationMapper.toFunctionDeclaration(function, name) ?: continue
      discovered[name] = DiscoveredFunction(function, declaration)
    }
    discoveredFunctions = discovered
    telemetryLogger.logDiscovery(
      OperationOutcome.OUTCOME_SUCCESS,
      ErrorCategory.ERROR_CATEGORY_NONE,
      ElapsedRealtimeFunction() - start,
      if (filteredPackageNames == null) PackageScope.PACKAGE_SCOPE_ALL
      else PackageScope.PACKAGE_SCOPE_FILTERED,
      discovered.size,
      found.size,
    )
    return discovered.values.map { it.declaration }
  }

  override fun isAppFunction(name: String): Boolean = name in discoveredFunctions

  override suspend fun executeAppFunction(call: FunctionCall): FunctionResponsePart? {
    val function = discoveredFunctions[call.name]?.metadata ?: return null
    val start = ElapsedRealtimeFunction()
    val result =
      try {
        val value =
          client.executeAppFunction(
            function.packageName,
            function.id,
            call.args.mapValues { it.value.toJavaValue() },
          )
        ExecutionResult(
          FunctionResponsePart(
            name = call.name,
            response = if (value == null || value == Unit) emptyMap() else mapOf("result" to value),
          ),
          OperationOutcome.OUTCOME_SUCCESS,
          ErrorCategory.ERROR_CATEGORY_NONE,
        )
      } catch (e: AppFunctionException) {
        ExecutionResult(
          FunctionResponsePart(
            name = call.name,
            response = mapOf("error" to e.toErrorCode(), "message" to e.getErrorMessage()),
          ),
          OperationOutcome.OUTCOME_FAILURE,
          ErrorCategory.ERROR_CATEGORY_APP_FUNCTION,
        )
      }
    telemetryLogger.logExecution(
      result.outcome,
      result.errorCategory,
      ElapsedRealtimeFunction() - start,
    )
    return result.response
  }
}
