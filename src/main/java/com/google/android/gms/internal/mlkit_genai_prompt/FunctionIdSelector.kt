/*
 * Its function type matches a selector accepted by Kotlin's compareBy. String ids compare by
 * UTF-16 code unit, so "B" sorts before "a".
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import androidx.appfunctions.metadata.AppFunctionMetadata

/**
 * Projects a function's [AppFunctionMetadata.id] as a sort key.
 */
internal object FunctionIdSelector : (AppFunctionMetadata) -> Comparable<*> {
  override fun invoke(metadata: AppFunctionMetadata): Comparable<*> = metadata.id
}
