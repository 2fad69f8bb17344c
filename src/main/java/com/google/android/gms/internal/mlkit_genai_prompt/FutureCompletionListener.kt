/*
 * Completion handler of the coroutine that awaits a future: when the coroutine ends without a
 * result (cancelled or failed), the future is cancelled too, so nothing waits on it any longer.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import java.util.concurrent.Future

internal class FutureCompletionListener(private val future: Future<*>) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    if (cause != null) {
      future.cancel(false)
    }
  }
}
