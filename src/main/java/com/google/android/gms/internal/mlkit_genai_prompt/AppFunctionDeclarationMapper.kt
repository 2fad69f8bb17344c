/*
 * Turns app function metadata into function declarations for the model. Each parameter's data type
 * is walked recursively by buildSchema into a FunctionSchema, and the results are collected into
 * one parameters object. The response type is built the same way and wrapped under a "result" key.
 * One FunctionTraversalState per function is threaded through every call, carrying the function
 * name for warnings, the package components used to resolve references, and the visited
 * references. Anything unrepresentable comes back as null and is logged, and that null travels
 * upward. An optional or nullable slot absorbs it; a required, non-nullable one rejects the
 * enclosing object or the whole function.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import android.util.Log

import androidx.appfunctions.metadata.AppFunctionAllOfTypeMetadata
import androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata
import androidx.appfunctions.metadata.AppFunctionBooleanTypeMetadata
import androidx.appfunctions.metadata.AppFunctionDataTypeMetadata
import androidx.appfunctions.metadata.AppFunctionDoubleTypeMetadata
import androidx.appfunctions.metadata.AppFunctionFloatTypeMetadata
import androidx.appfunctions.metadata.AppFunctionIntTypeMetadata
import androidx.appfunctions.metadata.AppFunctionLongTypeMetadata
import androidx.appfunctions.metadata.AppFunctionMetadata
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata
import androidx.appfunctions.metadata.AppFunctionParameterMetadata
import androidx.appfunctions.metadata.AppFunctionParcelableTypeMetadata
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata

import com.google.mlkit.genai.schema.tools.FunctionDeclaration
import com.google.mlkit.genai.schema.tools.FunctionSchema

/**
 * Converts [AppFunctionMetadata] into [FunctionDeclaration]s.
 *
 * A value that cannot be represented as a [FunctionSchema] is dropped and reported; a function whose
 * required, non-nullable parameter cannot be represented is skipped.
 */
internal object AppFunctionDeclarationMapper {
  private const val TAG = "AppFunctionSchema"

  /**
   * Takes everything after the last `#` of the metadata id, or "(unnamed)" when that is empty.
   */
  fun extractFunctionName(id: String): String {
    // With "pkg.Notes#create" this gives "create"; an id without '#', or one ending in '#', yields
    // the empty string and so "(unnamed)".
    return id.substringAfterLast('#', missingDelimiterValue = "").ifEmpty { "(unnamed)" }
  }

  /**
   * The declaration is published under name, while warnings use the name taken from the id. The
   * result is null only when a required, non-nullable parameter has no schema; an unrepresentable
   * response just leaves responseSchema null.
   */
  fun toFunctionDeclaration(metadata: AppFunctionMetadata, name: String): FunctionDeclaration? {
    // The same state object is passed to every parameter and to the response, so whatever it
    // tracks spans the whole function.
    val state = FunctionTraversalState(
      functionName = extractFunctionName(metadata.id),
      components = metadata.packageMetadata.components
    )
    // A LinkedHashMap keeps the parameters in the app-provided order.
    val resolvedSchemas = LinkedHashMap<String, FunctionSchema>()
    // Keep only the first parameter of each name.
    val distinctParameters = metadata.parameters.distinctBy { it.name }
    for (parameter in distinctParameters) {
      val paramSchema = buildSchema(parameter.dataType, depth = 0, state = state)
      if (paramSchema == null) {
        // A parameter that cannot be represented is dropped only when it is optional or its
        // type permits null; otherwise the whole function is skipped.
        if (!parameter.isRequired || parameter.dataType.isNullable) {
          continue
        }
        Log.w(TAG, "Skipping app function ${extractFunctionName(metadata.id)}: required parameter '${parameter.name}' has no schema.")
        return null
      }
      // Names were made unique by distinctBy, so no entry here overwrites another.
      resolvedSchemas[parameter.name] = parameter.applyParameterDescription(paramSchema)
    }
    // Fold the deprecation notice into the description the model is shown.
    val schemaDescription = metadata.buildDescription()
    // If parameters a and b are both required but b was dropped for being nullable, required
    // becomes ["a"]. When nothing qualifies, required is null rather than an empty list.
    val parametersSchema = FunctionSchema(
      type = 6,
      properties = resolvedSchemas,
      // Only parameters that are both required and actually represented belong in `required`.
      required = distinctParameters.filter { it.isRequired && it.name in resolvedSchemas.keys }.map { it.name }.takeIf { it.isNotEmpty() }
    )
    val responseSchema = buildResponseSchema(metadata, state)
    return FunctionDeclaration(name, schemaDescription, parametersSchema, responseSchema)
  }

  /**
   * For description "Adds a note" and deprecation message "Use v2", this returns "Adds a
   * note\n\nDeprecated: Use v2". A blank description falls back to the id, and a blank or missing
   * message leaves the base text alone.
   */
  private fun AppFunctionMetadata.buildDescription(): String {
    val base = description.ifBlank { id }
    val notice = deprecation?.message?.takeIf(CharSequence::isNotBlank) ?: return base
    return "$base\n\nDeprecated: $notice"
  }

  /**
   * Uses the parameter's description when present; otherwise the schema is returned unchanged.
   */
  private fun AppFunctionParameterMetadata.applyParameterDescription(schema: FunctionSchema): FunctionSchema {
    // The elvis return inside the argument list exits early with the schema untouched. Otherwise
    // the parameter's text replaces any description the data type carried, and nullable is kept.
    return schema.withDescription(
      description = description.takeIf(CharSequence::isNotBlank) ?: return schema,
      nullable = schema.nullable
    )
  }

  private fun buildResponseSchema(metadata: AppFunctionMetadata, state: FunctionTraversalState): FunctionSchema? {
    val responseType = metadata.response.valueType
    // Built from depth 0 with the same state as the parameters.
    val responseSchema = buildSchema(responseType, depth = 0, state = state)
    if (responseSchema == null) {
      // Report unrepresentable parcelable responses with their class name
      reportUnrepresentableResponse(metadata, state)
      return null
    }
    // A non-blank response description replaces the type's own description, keeping nullable.
    val description = metadata.response.description.takeIf(CharSequence::isNotBlank)
    val describedResponseSchema = if (description != null) {
      responseSchema.withDescription(description = description, nullable = responseSchema.nullable)
    } else {
      responseSchema
    }
    // The response is wrapped in an object under "result".
    return FunctionSchema(
      type = 6,
      properties = mapOf("result" to describedResponseSchema)
    )
  }

  private fun reportUnrepresentableResponse(metadata: AppFunctionMetadata, state: FunctionTraversalState): FunctionSchema? {
    // Resolving the reference chain first means a response declared as a reference to a parcelable
    // is reported as well. Other unrepresentable kinds get no extra message here.
    val resolved = ComponentsTypeResolver.resolveReference(metadata.response.valueType, state.components)
    if (resolved is AppFunctionParcelableTypeMetadata) {
      val functionName = extractFunctionName(metadata.id)
      // The simple class name rather than the full qualified name of the class
      val className = resolved.qualifiedName.substringAfterLast('.')
      Log.w(TAG, "App function $functionName returns an unrepresentable parcelable '$className'; dropping the response schema.")
    }
    return null
  }

  /**
   * Maximum nesting depth for schema recursion.
   */
  private const val MAX_SCHEMA_DEPTH = 32

  /**
   * Recursively builds a [FunctionSchema] that represents the data type metadata.
   * Returns null if the type is not representable.
   */
  private fun buildSchema(metadata: AppFunctionDataTypeMetadata, depth: Int, state: FunctionTraversalState): FunctionSchema? {
    // Parameters and responses start at 0, and each array item, object property or reference
    // expansion adds one. Levels 0 through 31 are built, and anything at 32 is dropped. That null
    // then propagates like any other unrepresentable value.
    if (depth >= MAX_SCHEMA_DEPTH) {
      Log.w(TAG, "App function ${state.functionName} schema nests deeper than $MAX_SCHEMA_DEPTH levels; dropping it.")
      return null
    }
    // true stays true, but false becomes null, so non-nullable schemas omit the flag instead of
    // carrying false.
    val isNullable = metadata.isNullable.takeIf { it } // Only a nullable type sets the flag
    val description = metadata.description.takeIf(CharSequence::isNotBlank)
    return when (metadata) {
      is AppFunctionStringTypeMetadata -> {
        // String enums are tagged with the "enum" format.
        val enumValues = metadata.enumValues?.toList()
        // Any enum array, even an empty one, forces the "enum" format and hides metadata.format.
        val format = if (enumValues != null) {
          val enumFormat = "enum"
          enumFormat
        } else {
          val otherFormat = metadata.format
          otherFormat
        }
        FunctionSchema(
          type = 1,
          description = description,
          enum = enumValues,
          format = format,
          nullable = isNullable,
          pattern = metadata.regexPattern
        )
      }

      is AppFunctionIntTypeMetadata -> {
        // Int enums [1, 2] become ["1", "2"]; unlike string enums, they keep the "int32" format.
        val enumValues = metadata.enumValues?.map { it.toString() }
        FunctionSchema(
          type = 3,
          description = description,
          enum = enumValues,
          format = "int32",
          nullable = isNullable
        )
      }

      is AppFunctionLongTypeMetadata -> {
        // Long shares the Int type code; only the format tells them apart, and no enum values are
        // carried.
        FunctionSchema(
          type = 3,
          description = description,
          format = "int64",
          nullable = isNullable
        )
      }

      // Floats are described as plain numbers, like doubles.
      is AppFunctionFloatTypeMetadata -> {
        FunctionSchema(
          type = 2,
          description = description,
          nullable = isNullable
        )
      }

      is AppFunctionDoubleTypeMetadata -> {
        FunctionSchema(
          type = 2,
          description = description,
          nullable = isNullable
        )
      }

      is AppFunctionBooleanTypeMetadata -> {
        FunctionSchema(
          type = 4,
          description = description,
          nullable = isNullable
        )
      }

      is AppFunctionArrayTypeMetadata -> {
        // Multi-dimensional arrays are not supported.
        val itemType = metadata.itemType.takeIf { it !is AppFunctionArrayTypeMetadata } ?: return null
        // The item is built one level deeper; if it has no schema, the whole array is dropped.
        val items = buildSchema(itemType, depth + 1, state) ?: return null
        FunctionSchema(
          type = 5,
          description = description,
          items = items,
          nullable = isNullable
        )
      }

      is AppFunctionObjectTypeMetadata -> {
        // Passes the current depth; buildObjectSchema adds one for each property.
        buildObjectSchema(metadata.properties, metadata.required, description, isNullable, depth, state)
      }

      is AppFunctionAllOfTypeMetadata -> {
        // Flatten allOf into a single object schema.
        ComponentsTypeResolver.flattenAllOf(metadata, state.components, state.members, 0)?.let { flatAllOf -> buildObjectSchema(flatAllOf.properties, flatAllOf.required, description, isNullable, depth, state) }
      }

      is AppFunctionReferenceTypeMetadata -> {
        val referenceDataType = metadata.referenceDataType
        // Only references on the current expansion path are in visited, so a type that refers back
        // to one of its enclosing types is cut at that point.
        val referencedSchema = if (referenceDataType in state.visited) {
          Log.w(TAG, "App function ${state.functionName} schema references '$referenceDataType' from itself; dropping the recursive property.")
          null
        } else {
          // The name is looked up directly among the package's components; a missing entry drops
          // the property.
          val dataType = state.components.dataTypes[referenceDataType]
          if (dataType == null) {
            Log.w(TAG, "App function ${state.functionName} schema has a reference '$referenceDataType' that resolves to nothing; dropping it.")
            null
          } else {
            // The resolved type only decides which branch applies; the schema is still built from
            // dataType itself.
            val resolved = ComponentsTypeResolver.resolveReference(dataType, state.components)
            when (resolved) {
              null -> {
                Log.w(TAG, "App function ${state.functionName} schema has a reference chain from '$referenceDataType' that does not resolve; dropping it.")
                null
              }

              is AppFunctionObjectTypeMetadata, is AppFunctionAllOfTypeMetadata -> {
                // When consumeRemaining returns false, this reference is dropped with a warning
                // instead of being expanded.
                if (state.consumeRemaining()) {
                  // The referenced type is built under a state that marks it as visited.
                  val next = state.withVisited(referenceDataType)
                  // Only the recursion receives next, while sibling properties keep using the
                  // unchanged state. A type referenced from two siblings is therefore expanded for
                  // each of them.
                  buildSchema(dataType, depth + 1, next)
                } else {
                  Log.w(TAG, "App function ${state.functionName} schema expands more than 512 references; dropping the rest.")
                  null
                }
              }

              else -> {
                Log.w(TAG, "App function ${state.functionName} schema references non-object type '$referenceDataType'; dropping the property.")
                null
              }
            }
          }
        }
        // The reference site's description wins over the referenced type's, which is kept only
        // when the site has none. Nullable is always taken from the reference site.
        referencedSchema?.let { it.withDescription(description = description ?: it.description, nullable = isNullable) }
      }

      else -> {
        // Parcelables and any other kind not matched above yield null.
        null
      }
    }
  }

  private fun buildObjectSchema(
    properties: Map<String, AppFunctionDataTypeMetadata>,
    required: List<String>,
    description: String?,
    nullable: Boolean?,
    depth: Int,
    state: FunctionTraversalState
  ): FunctionSchema? {
    val requiredKeys = required.toSet()
    // Because mapNotNull is inline, the return null inside the lambda exits buildObjectSchema
    // itself. One unrepresentable, required, non-nullable property therefore discards the object.
    // toMap keeps the surviving properties in their original order.
    val properties = properties.mapNotNull { (key, dataType) ->
      val resolvedProperty = buildSchema(dataType, depth + 1, state)
      when {
        resolvedProperty != null -> key to resolvedProperty
        // A required field that cannot be represented -- and is not itself nullable --
        // excludes the whole object rather than being dropped from it.
        key in requiredKeys && !dataType.isNullable -> {
          return null
        }
        else -> null
      }
    }.toMap()
    // requiredKeys keeps first-seen order without duplicates. For required ["id", "id", "tag"]
    // where tag was dropped for being nullable, the result is ["id"]. An empty result becomes
    // null.
    return FunctionSchema(
      type = 6,
      description = description,
      properties = properties,
      required = requiredKeys.filter(properties::containsKey).takeIf { it.isNotEmpty() },
      nullable = nullable
    )
  }
}
