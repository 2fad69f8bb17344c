/*
 * Holds the application context, asked of its supplier on first use and kept after that.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import android.content.Context

class AppContextHolder(supplier: Function0<*>) {
  private val context: Context by lazy { supplier.invoke() as Context }

  companion object {
    @JvmStatic
    fun get(holder: AppContextHolder): Context = holder.context
  }
}
