/*
 * Numbers the request session ids of the process: zzd gives a session its number, handing out the
 * next one the first time it is seen, while zzc only looks the number up and gives 0 for a session
 * not numbered yet. zzagr.zza.zza() returns the one shared tracker.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class zzagr private constructor() {
  private val numbers = ConcurrentHashMap<String, Int>()
  private val next = AtomicInteger()

  companion object zza {
    private val shared = zzagr()

    fun zza(): zzagr = shared
  }

  fun zzc(sessionId: String): Int = numbers[sessionId] ?: 0

  fun zzd(sessionId: String): Int = numbers.computeIfAbsent(sessionId) { next.incrementAndGet() }
}
