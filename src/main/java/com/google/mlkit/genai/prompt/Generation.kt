/*
 * Entry point that hands out the on-device GenerativeModel client.
 */
package com.google.mlkit.genai.prompt

import com.google.android.gms.internal.mlkit_genai_prompt.PromptModel

/** Gets [GenerativeModel] clients. */
object Generation {
  /** Gets a client of the on-device model. */
  @JvmStatic
  fun getClient(): GenerativeModel = PromptModel(GenerationConfig())
}
