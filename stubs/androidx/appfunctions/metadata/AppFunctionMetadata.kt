/*
 * Stand-in for androidx.appfunctions' function metadata (the library is not served): what an app
 * tells about one of its functions (id, package, description, deprecation, parameters, response)
 * and the data types its package shares for references.
 */
package androidx.appfunctions.metadata

/** One app function as its app describes it. */
class AppFunctionMetadata(
  val id: String,
  val packageName: String,
  val description: String = "",
  val deprecation: AppFunctionDeprecationMetadata? = null,
  val parameters: List<AppFunctionParameterMetadata> = emptyList(),
  val response: AppFunctionResponseMetadata,
  val packageMetadata: AppFunctionPackageMetadata = AppFunctionPackageMetadata(),
)

/** Why a function should no longer be used. */
class AppFunctionDeprecationMetadata(val message: String)

/** One named parameter of a function. */
class AppFunctionParameterMetadata(
  val name: String,
  val isRequired: Boolean,
  val dataType: AppFunctionDataTypeMetadata,
  val description: String = "",
)

/** The type of a function's return value. */
class AppFunctionResponseMetadata(
  val valueType: AppFunctionDataTypeMetadata,
  val description: String = "",
)

/** What a function's package shares among its functions. */
class AppFunctionPackageMetadata(
  val components: AppFunctionComponentsMetadata = AppFunctionComponentsMetadata(),
)

/** The package's named data types, the targets of reference types. */
class AppFunctionComponentsMetadata(
  val dataTypes: Map<String, AppFunctionDataTypeMetadata> = emptyMap(),
)
