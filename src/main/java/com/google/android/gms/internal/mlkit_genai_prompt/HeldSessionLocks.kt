/*
 * Coroutine context element carrying the set of held session ids, where null entries are allowed.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import kotlin.coroutines.AbstractCoroutineContextElement

data class HeldSessionLocks(val sessionIds: Set<String?>) : AbstractCoroutineContextElement(Key) {
  companion object {
    val Key = HeldSessionLocksKey()
  }
}
