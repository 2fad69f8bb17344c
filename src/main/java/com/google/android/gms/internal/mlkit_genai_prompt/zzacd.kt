/*
 * Holds the latest inference summary (zzacf) that the prompt processors pushed; zzacd.zza replaces
 * it.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

class zzacd(initial: zzacf?) {
  @Volatile
  var latest: zzacf? = initial
    private set

  companion object {
    @JvmStatic
    fun zza(holder: zzacd, stats: zzacf) {
      holder.latest = stats
    }
  }
}
