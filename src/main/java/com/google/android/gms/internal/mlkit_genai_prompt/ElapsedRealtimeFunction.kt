/*
 * Supplies boot-relative milliseconds as a () -> Long; the count keeps running through deep sleep
 * and ignores wall-clock changes.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import android.os.SystemClock

/**
 * Reads [SystemClock.elapsedRealtime], the milliseconds since boot.
 */
internal object ElapsedRealtimeFunction : () -> Long {
  override fun invoke(): Long = SystemClock.elapsedRealtime()
}
