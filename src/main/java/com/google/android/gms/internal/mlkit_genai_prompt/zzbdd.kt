/*
 * Hands out the one event logger (zzbcv) of each library name. LoggerFactory is its readable name,
 * with getLoggerInstance.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import java.util.concurrent.ConcurrentHashMap

object zzbdd {
  private val loggers = ConcurrentHashMap<String, zzbcv>()

  @JvmStatic
  fun zza(libraryName: String): zzbcv = loggers.computeIfAbsent(libraryName) { zzbcv(it) }

  @JvmStatic
  fun getLoggerInstance(libraryName: String) = zza(libraryName)
}

typealias LoggerFactory = zzbdd
