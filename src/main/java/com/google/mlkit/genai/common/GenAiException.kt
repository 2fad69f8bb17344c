/*
 * The exception every GenAI call fails with, carrying one of the ErrorCode values.
 */
package com.google.mlkit.genai.common

/** Failure of a GenAI call. */
class GenAiException(message: String, cause: Throwable?, @ErrorCode val errorCode: Int) :
  Exception(message, cause) {

  /** The error codes of [GenAiException]. */
  @Retention(AnnotationRetention.SOURCE)
  annotation class ErrorCode {
    companion object {
      /** A failure with no more specific code. */
      const val UNKNOWN = 0
      /** The model is not on the device yet: download it first. */
      const val NOT_AVAILABLE = 1
    }
  }
}
