/*
 * Tracks a single function-schema traversal through its function name, components metadata and
 * visited refs. withVisited makes a copy with one more ref that shares the same counter arrays.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import androidx.appfunctions.metadata.AppFunctionComponentsMetadata

/**
 * Encapsulates the state of a single function schema discovery traversal.
 */
internal class FunctionTraversalState(
    val functionName: String,
    val components: AppFunctionComponentsMetadata,
    val visited: Set<String> = emptySet(),
    // Mutable counters are wrapped in single-element arrays to allow modification across
    // immutable copies (via withVisited) while maintaining shared state within a traversal.
    private val remaining: IntArray = intArrayOf(512),
    val members: IntArray = intArrayOf(1024)
) {
    fun withVisited(ref: String): FunctionTraversalState =
        FunctionTraversalState(functionName, components, visited + ref, remaining, members)

    /**
     * With the default budget of 512, the first 512 calls decrement and return true, and the 513th
     * returns false with the count left at 0.
     */
    fun consumeRemaining(): Boolean = if (remaining[0] > 0) {
        remaining[0]--
        true
    } else {
        false
    }
}
