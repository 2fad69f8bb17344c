/*
 * Pairs the metadata of a found app function with the declaration built for it.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import androidx.appfunctions.metadata.AppFunctionMetadata
import com.google.mlkit.genai.schema.tools.FunctionDeclaration

data class DiscoveredFunction(
  val metadata: AppFunctionMetadata,
  val declaration: FunctionDeclaration,
)
