/*
 * The kinds of prompt processor, which pick the family of logged event types in
 * PromptEventLogger.eventType: a plain prompt processor (0) or one that infers with a cache (1).
 */
package com.google.android.gms.internal.mlkit_genai_prompt

enum class ProcessorType {
  PROMPT,
  INFERENCE_WITH_CACHE,
}
