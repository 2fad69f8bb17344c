/*
 * The function-calling status logged with an inference, with its code; fromCode finds the status
 * of a code, the unspecified one for a code it does not know.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

enum class FunctionCallingStatus(val code: Int) {
  FUNCTION_CALLING_STATUS_UNSPECIFIED(0);

  companion object {
    @JvmStatic
    fun fromCode(code: Int): FunctionCallingStatus =
      entries.firstOrNull { it.code == code } ?: FUNCTION_CALLING_STATUS_UNSPECIFIED
  }
}
