/*
 * Creates the caches of prompt prefixes. pendingCreations holds the future of each creation in
 * flight, and prefixCreations the prefixes whose cache was made. A prefix with no text has nothing
 * to cache, so its creation completes with false.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

internal class PromptCacheManager {
  val pendingCreations = ConcurrentHashMap<GenerateRequest, PendingCreation>()

  val prefixCreations: MutableSet<GenerateRequest> = ConcurrentHashMap.newKeySet()

  /**
   * Runs the creation on executor, or in the calling thread when it is null, and completes the
   * prefix's pending future with the result.
   */
  fun startCreation(prefix: GenerateRequest, executor: Executor?) {
    (executor ?: MoreExecutors.directExecutor()).execute {
      val created = prefix.contents.any { content -> !content.text.isNullOrEmpty() }
      if (created) {
        prefixCreations.add(prefix)
      }
      pendingCreations[prefix]?.set(created)
    }
  }
}
