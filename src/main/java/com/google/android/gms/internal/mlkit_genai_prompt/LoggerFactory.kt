/*
 * Hands out the one event logger (Logger) of each library name.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import java.util.concurrent.ConcurrentHashMap

object LoggerFactory {
  private val loggers = ConcurrentHashMap<String, Logger>()

  @JvmStatic
  fun getLoggerInstance(libraryName: String): Logger = loggers.computeIfAbsent(libraryName) { Logger(it) }
}
