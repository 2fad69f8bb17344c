/*
 * Tests function naming (generateUniqueId, buildName), error codes and messages, and toJavaValue.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import androidx.appfunctions.AppFunctionAppUnknownException
import androidx.appfunctions.AppFunctionException
import androidx.appfunctions.AppFunctionInvalidArgumentException
import com.google.mlkit.genai.common.FunctionArgValue
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Covers the naming helpers, error mapping and value unwrapping. generateUniqueId picks a function
 * name from a package, an id and the names already taken. buildName joins two parts within the
 * name rules. toErrorCode and getErrorMessage turn an AppFunctionException into a code and a
 * message. toJavaValue unwraps FunctionArgValue trees into plain values.
 */
class AppFunctionUtilsTest {
  @Test
  fun generateUniqueId_triesShortThenQualifiedThenNumberedNames() {
    fun id(taken: Set<String>, single: Boolean = false) = generateUniqueId("com.ex", "com.ex.Notes#create", taken, single)

    // For "com.ex.Notes#create", the bare name is tried first, then class plus name, then that
    // with _2. single goes straight to the package-qualified form with dots made underscores, and
    // an id without # yields package and class.
    assertEquals("create", id(emptySet()))
    assertEquals("Notes_create", id(setOf("create")))
    assertEquals("Notes_create_2", id(setOf("create", "Notes_create")))
    assertEquals("com_ex_Notes_create", id(emptySet(), single = true))
    assertEquals("com_ex_Notes", generateUniqueId("com.ex", "Notes", emptySet(), false))
  }

  @Test
  fun names_stayWithin64CharactersAndStartWithLetterOrUnderscore() {
    val long = "a".repeat(40).buildName("b".repeat(40))
    // 40 and 40 characters become 31 + "_" + 32 = 64.
    assertEquals("a".repeat(31) + "_" + "b".repeat(32), long)
    // A name that would start with a digit gets a leading underscore; an empty first part leaves
    // only the second.
    assertEquals("_9ab_x", "9ab".buildName("x"))
    assertEquals("_1x", "".buildName("1x"))

    val c = "C".repeat(40)
    val x = "x".repeat(40)
    val taken = setOf(x, "C".repeat(31) + "_" + "x".repeat(32))
    // With both forms taken, the second part is cut to 30 so that "_2" still fits within 64
    // characters.
    assertEquals("C".repeat(31) + "_" + "x".repeat(30) + "_2", generateUniqueId("p", "p.$c#$x", taken, false))
  }

  @Test
  fun errors_mapToCodeAndNonBlankMessage() {
    assertEquals("INVALID_ARGUMENT", AppFunctionInvalidArgumentException("m").toErrorCode())
    assertEquals("APP_FAILED", AppFunctionAppUnknownException().toErrorCode())
    assertEquals("UNKNOWN", AppFunctionException("m").toErrorCode())
    assertEquals("m", AppFunctionInvalidArgumentException("m").getErrorMessage())
    // A blank message falls back to the error code.
    assertEquals("INVALID_ARGUMENT", AppFunctionInvalidArgumentException(" ").getErrorMessage())
  }

  @Test
  fun toJavaValue_unwrapsNestedValues() {
    val value =
      FunctionArgValue.MapValue(
        mapOf(
          "l" to FunctionArgValue.ListValue(listOf(FunctionArgValue.IntValue(1), FunctionArgValue.BoolValue(true))),
          "s" to FunctionArgValue.StringValue("s"),
          "n" to FunctionArgValue.LongValue(2L),
        )
      )
    // Nested list and map wrappers unwrap into plain Kotlin values, keeping Int and Long apart.
    assertEquals(mapOf("l" to listOf(1, true), "s" to "s", "n" to 2L), value.toJavaValue())
  }
}
