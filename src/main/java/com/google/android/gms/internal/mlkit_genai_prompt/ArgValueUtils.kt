/*
 * Unwraps generated argument values into plain Kotlin values and supplies the message and
 * name-sanitizing helpers that the naming code uses.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import androidx.appfunctions.AppFunctionException
import com.google.mlkit.genai.common.FunctionArgValue

fun AppFunctionException.getErrorMessage(): String = resolveErrorMessage()

fun String.sanitizeName(): String = sanitizeIdentifier()

/**
 * Lists and map values are converted recursively, so nested structures come out as List and Map of
 * plain values, while map keys stay unchanged.
 */
fun FunctionArgValue.toJavaValue(): Any {
  return when (this) {
    is FunctionArgValue.StringValue -> value
    is FunctionArgValue.BoolValue -> value
    is FunctionArgValue.IntValue -> value
    is FunctionArgValue.DoubleValue -> value
    is FunctionArgValue.LongValue -> value
    is FunctionArgValue.ListValue -> values.map { it.toJavaValue() }
    is FunctionArgValue.MapValue -> map.mapValues { it.value.toJavaValue() }
  }
}

private fun AppFunctionException.resolveErrorMessage(): String {
  // A null, empty or whitespace-only message falls back to the code from toErrorCode, so the
  // result is never blank.
  return if (!errorMessage.isNullOrBlank()) {
    errorMessage!!
  } else {
    toErrorCode()
  }
}

/**
 * Length is kept, and each character outside ASCII letters, digits, underscore and hyphen becomes
 * an underscore, so com.ex becomes com_ex.
 */
private fun String.sanitizeIdentifier(): String {
  return map {
      when (it) {
        in 'a'..'z',
        in 'A'..'Z',
        in '0'..'9',
        '_',
        '-' -> it
        else -> '_'
      }
    }
    .joinToString("")
}

internal fun String.buildName(suffix: String, index: Int = 0): String {
  fun String.startsWithLetterOrUnderscore() = firstOrNull()?.let {
    when (it) {
      in 'a'..'z',
      in 'A'..'Z',
      '_' -> true
      else -> false
    }
  } ?: false

  // Every branch yields at most 64 characters. With both parts present, the name has up to 31
  // characters from the receiver, an optional leading underscore, a separator, and up to 32
  // characters from the suffix, minus one when that underscore is added. A part that starts with a
  // digit or hyphen gets a leading underscore.
  return when {
    suffix.isEmpty() -> {
      val c = takeLast(64)
      if (c.startsWithLetterOrUnderscore()) c else "_${takeLast(63)}"
    }
    isEmpty() -> {
      val c = suffix.takeLast(64)
      if (c.startsWithLetterOrUnderscore()) c else "_${suffix.takeLast(63)}"
    }
    else -> {
      val c1 = takeLast(31)
      val s1 = if (c1.startsWithLetterOrUnderscore()) "" else "_"
      // Keeps the name within 64 characters.
      val maxSuffixLength = 32 - s1.length
      val c2 = suffix.takeLast(maxSuffixLength.coerceAtLeast(0))
      "$s1${c1}_$c2"
    }
  }
}
