/*
 * Builds keys by feeding serialized Content items into a running SHA-256 digest and prefixing the
 * hex result with staticPrefixKey. feed hashes only the items past hashedCount, so callers pass the
 * same growing list each time. prefixKey reads a prefix's digest from a clone and leaves the running
 * state intact, and so does fullKey, which digests the whole list.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.prompt.Content
import java.security.MessageDigest

class CacheKeyHasher(private val staticPrefixKey: String) {
  private val digest = MessageDigest.getInstance("SHA-256")

  // Number of contents already fed into the digest.
  private var hashedCount = 0

  private val buffer = StringBuilder()

  private fun feed(contents: List<Content>, toIndexExclusive: Int) {
    // An index past the end hashes every item, and an index at or below hashedCount hashes nothing new.
    val target = minOf(toIndexExclusive, contents.size)
    while (hashedCount < target) {
      // The buffer is cleared for each item so that every update receives exactly one serialized
      // content.
      buffer.setLength(0)
      ContentSerializer.append(
        PartTextWriter.INSTANCE,
        buffer,
        contents[hashedCount],
      )
      digest.update(buffer.toString().toByteArray())
      hashedCount++
    }
  }

  // Hashes a clone so the running digest can keep growing.
  fun prefixKey(contents: List<Content>, toIndexExclusive: Int): String {
    feed(contents, toIndexExclusive)
    val hex = (digest.clone() as MessageDigest).digest()
      .joinToString("", transform = PrefixKeyHexFormatter)
    // The key is staticPrefixKey, a colon, then 64 hex digits.
    return buildString(staticPrefixKey.length + 1 + hex.length) {
      append(staticPrefixKey); append(':'); append(hex)
    }
  }

  fun fullKey(contents: List<Content>): String {
    feed(contents, contents.size)
    val hex = (digest.clone() as MessageDigest).digest()
      .joinToString("", transform = DigestHexFormatter)
    return buildString(staticPrefixKey.length + 1 + hex.length) {
      append(staticPrefixKey); append(':'); append(hex)
    }
  }
}
