/*
 * zzafk's keys over a growing list of contents: each key is that of the list it is given.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import com.google.mlkit.genai.prompt.Content
import com.google.mlkit.genai.prompt.TextPart
import org.junit.Assert.assertEquals
import org.junit.Test

class zzafkTest {
  private val contents = listOf("a", "b", "c").map { Content(listOf(TextPart(it))) }

  @Test
  fun keysAfterAWholeListKeyStillCoverEveryItem() {
    val keys = zzafk("prefix")
    keys.zzb(contents.take(1))
    assertEquals(zzafk("prefix").zza(contents, 2), keys.zza(contents, 2))
    assertEquals(zzafk("prefix").zzb(contents), keys.zzb(contents))
  }
}
