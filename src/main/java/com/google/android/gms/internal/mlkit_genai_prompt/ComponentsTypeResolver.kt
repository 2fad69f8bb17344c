/*
 * Works over app-function type metadata: it follows reference types through the components table,
 * checks whether a type nests an android.app.PendingIntent parcelable, and merges allOf members
 * into one object type. requiresPendingIntent sets up a budget of 1024 in a one-element array.
 * That array is passed down through containsPendingIntent and flattenAllOf, so every branch draws
 * on the same counter, and recursion depth is capped at 32. When a limit is hit,
 * containsPendingIntent answers true and flattenAllOf returns null, which its callers also turn
 * into true.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import androidx.appfunctions.metadata.AppFunctionAllOfTypeMetadata
import androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata
import androidx.appfunctions.metadata.AppFunctionComponentsMetadata
import androidx.appfunctions.metadata.AppFunctionDataTypeMetadata
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata
import androidx.appfunctions.metadata.AppFunctionParcelableTypeMetadata
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata

object ComponentsTypeResolver {
    /**
     * Follows a chain of references until it reaches a non-reference type. It returns null if a
     * name is missing from components.dataTypes or a name repeats; for example A to B to A fails
     * when A is added to seen a second time.
     */
    @JvmStatic
    fun resolveReference(
        type: AppFunctionDataTypeMetadata,
        components: AppFunctionComponentsMetadata,
    ): AppFunctionDataTypeMetadata? {
        var current = type
        val seen = LinkedHashSet<String>()
        while (current is AppFunctionReferenceTypeMetadata) {
            if (!seen.add(current.referenceDataType)) return null
            current = components.dataTypes[current.referenceDataType] ?: return null
        }
        return current
    }

    // Once the depth limit (32) or the shared expansion budget runs out, the type is assumed to contain one.
    private fun containsPendingIntent(
        metadata: AppFunctionDataTypeMetadata,
        components: AppFunctionComponentsMetadata,
        remaining: IntArray,
        depth: Int,
    ): Boolean {
        if (depth >= 32 || remaining[0] <= 0) return true
        // Every visit costs one unit, even a leaf that cannot hold a parcelable, so an object with
        // 1024 scalar properties uses up the whole budget.
        remaining[0]--
        val resolved = resolveReference(metadata, components) ?: return false
        // A dangling or cyclic reference, which resolveReference reports as null, counts as not
        // containing one, unlike an exhausted budget or depth.
        return when (resolved) {
            is AppFunctionParcelableTypeMetadata ->
                resolved.qualifiedName == "android.app.PendingIntent"

            is AppFunctionArrayTypeMetadata ->
                containsPendingIntent(resolved.itemType, components, remaining, depth + 1)

            is AppFunctionObjectTypeMetadata ->
                resolved.properties.values.any {
                    // any stops at the first match, so no more budget is spent once a
                    // PendingIntent is found.
                    containsPendingIntent(it, components, remaining, depth + 1)
                }

            is AppFunctionAllOfTypeMetadata ->
                flattenAllOf(resolved, components, remaining, depth + 1)?.properties?.values
                    ?.any { containsPendingIntent(it, components, remaining, depth + 1) } ?: true

            else -> false
        }
    }

    /**
     * Each call starts a fresh budget. Children of the top-level type are checked at depth 0, and
     * an unresolvable top-level type gives false.
     */
    fun requiresPendingIntent(
        type: AppFunctionDataTypeMetadata,
        components: AppFunctionComponentsMetadata,
    ): Boolean {
        // Kept in a one-element array so nested calls decrement one shared counter instead of
        // copies.
        val remaining = intArrayOf(1024)
        val resolved = resolveReference(type, components) ?: return false
        return when (resolved) {
            // Only nested parcelables are checked; a top-level one never counts.
            is AppFunctionParcelableTypeMetadata -> false

            is AppFunctionArrayTypeMetadata ->
                containsPendingIntent(resolved.itemType, components, remaining, 0)

            is AppFunctionObjectTypeMetadata ->
                resolved.properties.values.any { containsPendingIntent(it, components, remaining, 0) }

            is AppFunctionAllOfTypeMetadata ->
                flattenAllOf(resolved, components, remaining, 0)?.properties?.values
                    ?.any { containsPendingIntent(it, components, remaining, 0) } ?: true

            else -> false
        }
    }

    /**
     * Merges the properties of the matchAll members in order; a later member overwrites an earlier
     * property of the same name. Required names are deduplicated and keep their first-seen order.
     * For example, {a,b} required [a] plus {b,c} required [b,a] gives a, the second b and c, with
     * required [a,b]. It returns null on depth, budget, a missing reference or a failed nested
     * merge.
     */
    fun flattenAllOf(
        type: AppFunctionAllOfTypeMetadata,
        components: AppFunctionComponentsMetadata,
        remaining: IntArray,
        depth: Int,
    ): AppFunctionObjectTypeMetadata? {
        if (depth >= 32) return null
        val merged = LinkedHashMap<String, AppFunctionDataTypeMetadata>()
        val required = LinkedHashSet<String>()
        for (member in type.matchAll) {
            // Each member costs one unit from the same counter containsPendingIntent uses.
            if (remaining[0] <= 0) return null
            remaining[0]--
            val resolved: AppFunctionObjectTypeMetadata? =
                when (member) {
                    null -> null
                    is AppFunctionReferenceTypeMetadata -> {
                        val referenced = components.dataTypes[member.referenceDataType] ?: return null
                        // Only one reference hop is taken here, so a reference whose target is
                        // itself a reference, or is not an object, is skipped rather than failing.
                        referenced as? AppFunctionObjectTypeMetadata
                    }

                    is AppFunctionObjectTypeMetadata -> member
                    is AppFunctionAllOfTypeMetadata ->
                        flattenAllOf(member, components, remaining, depth + 1) ?: return null

                    else -> null
                }
            if (resolved != null) {
                merged.putAll(resolved.properties)
                required.addAll(resolved.required)
            }
        }
        // The merged type carries the allOf's qualifiedName, is never nullable and has an empty
        // description.
        return AppFunctionObjectTypeMetadata(
            properties = merged,
            required = required.toList(),
            qualifiedName = type.qualifiedName,
            isNullable = false,
            description = "",
        )
    }
}
