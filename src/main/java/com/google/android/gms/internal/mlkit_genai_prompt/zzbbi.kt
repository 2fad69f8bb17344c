/*
 * Turns a GenAiException error code into the name it is logged under. ErrorCodeMapper is its
 * readable name.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.common.GenAiException

object zzbbi {
  @JvmStatic
  fun zza(@GenAiException.ErrorCode errorCode: Int): String =
    when (errorCode) {
      GenAiException.ErrorCode.UNKNOWN -> "UNKNOWN"
      GenAiException.ErrorCode.NOT_AVAILABLE -> "NOT_AVAILABLE"
      else -> "ERROR_$errorCode"
    }

  fun map(@GenAiException.ErrorCode errorCode: Int) = zza(errorCode)
}

typealias ErrorCodeMapper = zzbbi
