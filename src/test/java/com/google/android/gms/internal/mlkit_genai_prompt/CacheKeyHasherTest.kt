/*
 * CacheKeyHasher's keys over a growing list of contents: each key is that of the list it is given.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.prompt.Content
import com.google.mlkit.genai.prompt.TextPart
import org.junit.Assert.assertEquals
import org.junit.Test

class CacheKeyHasherTest {
  private val contents = listOf("a", "b", "c").map { Content(listOf(TextPart(it))) }

  @Test
  fun keysAfterAWholeListKeyStillCoverEveryItem() {
    val keys = CacheKeyHasher("prefix")
    keys.fullKey(contents.take(1))
    assertEquals(CacheKeyHasher("prefix").prefixKey(contents, 2), keys.prefixKey(contents, 2))
    assertEquals(CacheKeyHasher("prefix").fullKey(contents), keys.fullKey(contents))
  }
}
