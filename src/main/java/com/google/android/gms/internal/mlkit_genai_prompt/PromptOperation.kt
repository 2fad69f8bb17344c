/*
 * The operations a prompt processor logs, in the order PromptEventLogger.eventType matches their ordinals.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

enum class PromptOperation {
  CREATE,
  INFERENCE,
  COUNT_TOKENS,
  CLOSE,
}
