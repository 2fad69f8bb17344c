/*
 * Gives the mapper one way to relabel a schema. Description and nullable are replaced outright, so
 * passing null clears them. A caller that wants to keep either must pass the old value back, as
 * the parameter and response paths do with nullable.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.schema.tools.FunctionSchema

/**
 * Copies this [FunctionSchema] with a substitute [description] and [nullable].
 *
 * Every other field is carried over as is; nested `items` and `properties` are shared with the
 * original rather than rebuilt.
 */
internal fun FunctionSchema.withDescription(
  description: String?,
  nullable: Boolean?
): FunctionSchema {
  return FunctionSchema(
    type = type,
    description = description,
    properties = properties,
    required = required,
    enum = enum,
    format = format,
    nullable = nullable,
    items = items,
    minItems = minItems,
    maxItems = maxItems,
    minimum = minimum,
    maximum = maximum,
    minLength = minLength,
    maxLength = maxLength,
    pattern = pattern,
    anyOf = anyOf,
    title = title,
    minProperties = minProperties,
    maxProperties = maxProperties
  )
}
