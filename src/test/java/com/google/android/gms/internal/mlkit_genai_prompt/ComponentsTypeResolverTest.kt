/*
 * Tests ComponentsTypeResolver's PendingIntent check and its budget and depth limits.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import androidx.appfunctions.metadata.AppFunctionAllOfTypeMetadata
import androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata
import androidx.appfunctions.metadata.AppFunctionComponentsMetadata
import androidx.appfunctions.metadata.AppFunctionDataTypeMetadata
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata
import androidx.appfunctions.metadata.AppFunctionParcelableTypeMetadata
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Checks requiresPendingIntent against components where Holder is an object holding a
 * PendingIntent and Loop is a reference to itself. It is true only for a PendingIntent nested
 * inside an object, an array, an allOf or a resolved reference, and false for a bare top-level
 * one. Once the walk exceeds its budget of visited properties or its depth, it answers true
 * instead of finishing.
 */
class ComponentsTypeResolverTest {
  private val pendingIntent = AppFunctionParcelableTypeMetadata("android.app.PendingIntent")
  private val components =
    AppFunctionComponentsMetadata(
      mapOf(
        "Holder" to obj("intent" to pendingIntent),
        "Loop" to AppFunctionReferenceTypeMetadata("Loop"),
      )
    )

  private fun obj(vararg props: Pair<String, AppFunctionDataTypeMetadata>) = AppFunctionObjectTypeMetadata(mapOf(*props))

  private fun requires(type: AppFunctionDataTypeMetadata) = ComponentsTypeResolver.requiresPendingIntent(type, components)

  @Test
  fun requiresPendingIntent_onlyForANestedPendingIntent() {
    assertEquals(true, requires(obj("a" to AppFunctionStringTypeMetadata(), "b" to pendingIntent)))
    assertEquals(true, requires(AppFunctionArrayTypeMetadata(AppFunctionReferenceTypeMetadata("Holder"))))
    assertEquals(true, requires(AppFunctionAllOfTypeMetadata(listOf(AppFunctionReferenceTypeMetadata("Holder")))))
    // A PendingIntent at the top level does not count; only nested ones do.
    assertEquals(false, requires(pendingIntent))
    assertEquals(false, requires(obj("b" to AppFunctionParcelableTypeMetadata("android.os.Bundle"))))
    // The self-referencing Loop ends in false rather than recursing forever.
    assertEquals(false, requires(obj("loop" to AppFunctionReferenceTypeMetadata("Loop"))))
  }

  @Test
  fun requiresPendingIntent_assumesOneOnceBudgetOrDepthRunsOut() {
    fun wide(count: Int) = AppFunctionObjectTypeMetadata((1..count).associate { "p$it" to AppFunctionStringTypeMetadata() })
    fun deep(levels: Int): AppFunctionDataTypeMetadata =
      if (levels == 0) AppFunctionStringTypeMetadata() else obj("n" to deep(levels - 1))

    // 1024 properties stay within the budget, and the 1025th tips the answer to true.
    assertEquals(false, requires(wide(1024)))
    assertEquals(true, requires(wide(1025)))
    // 32 nested objects are walked in full; at 33 the depth limit answers true.
    assertEquals(false, requires(deep(32)))
    assertEquals(true, requires(deep(33)))
  }
}
