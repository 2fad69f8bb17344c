/*
 * Turns a GenAiException error code into the name it is logged under.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.common.GenAiException

object ErrorCodeMapper {
  @JvmStatic
  fun map(@GenAiException.ErrorCode errorCode: Int): String =
    when (errorCode) {
      GenAiException.ErrorCode.UNKNOWN -> "UNKNOWN"
      GenAiException.ErrorCode.NOT_AVAILABLE -> "NOT_AVAILABLE"
      else -> "ERROR_$errorCode"
    }
}
