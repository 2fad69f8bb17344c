/*
 * zzacj's filtering of streamed chunks: text inside a block is dropped, text after it is kept.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import org.junit.Assert.assertEquals
import org.junit.Test

class zzacjTest {
  @Test
  fun aClosingMarkerSplitAcrossChunksEndsTheBlock() {
    val filter = zzacj()
    assertEquals("a", filter.zza("a<ctrl42>x<ctr"))
    assertEquals("b", filter.zza("l43>b"))
    assertEquals("c", filter.zza("c"))
  }
}
