/*
 * Holds the latest inference summary (InferenceStats) that the prompt processors pushed; update
 * replaces it.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

class InferenceStatsHolder(initial: InferenceStats?) {
  @Volatile
  var latest: InferenceStats? = initial
    private set

  companion object {
    @JvmStatic
    fun update(holder: InferenceStatsHolder, stats: InferenceStats) {
      holder.latest = stats
    }
  }
}
