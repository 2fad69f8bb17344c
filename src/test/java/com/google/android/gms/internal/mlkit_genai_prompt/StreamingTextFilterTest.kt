/*
 * StreamingTextFilter's filtering of streamed chunks: text inside a block is dropped, text after
 * it is kept.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import org.junit.Assert.assertEquals
import org.junit.Test

class StreamingTextFilterTest {
  @Test
  fun aClosingMarkerSplitAcrossChunksEndsTheBlock() {
    val filter = StreamingTextFilter()
    assertEquals("a", filter.filter("a<ctrl42>x<ctr"))
    assertEquals("b", filter.filter("l43>b"))
    assertEquals("c", filter.filter("c"))
  }
}
