/*
 * Fits compareBy's selector type, so it can be paired with the id key. Package names also compare
 * by UTF-16 code unit, uppercase before lowercase.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import androidx.appfunctions.metadata.AppFunctionMetadata

/** Projects a function's [AppFunctionMetadata.packageName] as a sort key. */
internal object FunctionPackageNameSelector : (AppFunctionMetadata) -> Comparable<*> {
  override fun invoke(metadata: AppFunctionMetadata): Comparable<*> = metadata.packageName
}
