/*
 * The operations a prompt processor logs, in the order zzacg.zzs matches their ordinals.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

enum class zzace {
  CREATE,
  INFERENCE,
  COUNT_TOKENS,
  CLOSE,
}
