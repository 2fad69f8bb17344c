/*
 * Marks the parts of the prompt API that may still change.
 */
package com.google.mlkit.genai.prompt

/** Marks an API that may change or be removed in a later release. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalApi
