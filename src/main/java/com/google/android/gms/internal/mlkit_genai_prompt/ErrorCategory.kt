/*
 * What kind of error an AppFunction operation met: none, or one the app function reported.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

enum class ErrorCategory {
  ERROR_CATEGORY_NONE,
  ERROR_CATEGORY_APP_FUNCTION,
}
