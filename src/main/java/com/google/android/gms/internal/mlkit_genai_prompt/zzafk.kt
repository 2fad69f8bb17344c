/*
 * Builds keys by feeding serialized Content items into a running SHA-256 digest and prefixing the
 * hex result with staticPrefixKey. zzc hashes only the items past zzd, so callers pass the same
 * growing list each time. zza reads a prefix's digest from a clone and leaves the running state
 * intact, and so does zzb, which digests the whole list.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.prompt.Content
import java.security.MessageDigest

class zzafk(private val staticPrefixKey: String) {
  private val zzb = MessageDigest.getInstance("SHA-256")

  // Number of contents already fed into the digest.
  private var zzd = 0

  private val zzc = StringBuilder()

  private fun zzc(contents: List<Content>, toIndexExclusive: Int) {
    // An index past the end hashes every item, and an index at or below zzd hashes nothing new.
    val target = minOf(toIndexExclusive, contents.size)
    while (zzd < target) {
      // The buffer is cleared for each item so that every update receives exactly one serialized
      // content.
      zzc.setLength(0)
      zzaey.zzc(
        zzaga.zza,
        zzc,
        contents[zzd],
      )
      zzb.update(zzc.toString().toByteArray())
      zzd++
    }
  }

  // Hashes a clone so the running digest can keep growing.
  fun zza(contents: List<Content>, toIndexExclusive: Int): String {
    zzc(contents, toIndexExclusive)
    val hex = (zzb.clone() as MessageDigest).digest()
      .joinToString("", transform = zzafj)
    // The key is staticPrefixKey, a colon, then 64 hex digits.
    return buildString(staticPrefixKey.length + 1 + hex.length) {
      append(staticPrefixKey); append(':'); append(hex)
    }
  }

  fun zzb(contents: List<Content>): String {
    zzc(contents, contents.size)
    val hex = (zzb.clone() as MessageDigest).digest()
      .joinToString("", transform = zzafi)
    return buildString(staticPrefixKey.length + 1 + hex.length) {
      append(staticPrefixKey); append(':'); append(hex)
    }
  }
}
