/*
 * Numbers the request session ids of the process: getOrAssign gives a session its number, handing
 * out the next one the first time it is seen, while lookup only looks the number up and gives 0
 * for a session not numbered yet. getInstance returns the one shared tracker.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class SessionIdTracker private constructor() {
  private val numbers = ConcurrentHashMap<String, Int>()
  private val next = AtomicInteger()

  companion object {
    private val shared = SessionIdTracker()

    fun getInstance(): SessionIdTracker = shared
  }

  fun lookup(sessionId: String): Int = numbers[sessionId] ?: 0

  fun getOrAssign(sessionId: String): Int = numbers.computeIfAbsent(sessionId) { next.incrementAndGet() }
}
