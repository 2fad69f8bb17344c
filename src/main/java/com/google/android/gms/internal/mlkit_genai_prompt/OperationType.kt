/*
 * The AppFunction operation an event records.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

enum class OperationType {
  OPERATION_DISCOVERY,
  OPERATION_EXECUTION,
}
