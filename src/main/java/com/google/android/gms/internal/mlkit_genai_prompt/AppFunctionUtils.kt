/*
 * Maps AppFunction exceptions to fixed error-code strings and derives short, unique function
 * names. generateUniqueId qualifies an id with its package, sanitizes it, and builds candidate
 * names of at most 64 characters through buildName. When every candidate collides, it falls back
 * to numbered suffixes.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import androidx.appfunctions.AppFunctionAppUnknownException
import androidx.appfunctions.AppFunctionCancelledException
import androidx.appfunctions.AppFunctionDeniedException
import androidx.appfunctions.AppFunctionDisabledException
import androidx.appfunctions.AppFunctionElementAlreadyExistsException
import androidx.appfunctions.AppFunctionElementNotFoundException
import androidx.appfunctions.AppFunctionException
import androidx.appfunctions.AppFunctionFunctionNotFoundException
import androidx.appfunctions.AppFunctionInvalidArgumentException
import androidx.appfunctions.AppFunctionLimitExceededException
import androidx.appfunctions.AppFunctionNotSupportedException
import androidx.appfunctions.AppFunctionPermissionRequiredException
import androidx.appfunctions.AppFunctionSystemUnknownException

/**
 * Subclasses are tested in order and the first match wins; any other AppFunctionException,
 * including the base type itself, yields UNKNOWN.
 */
fun AppFunctionException.toErrorCode(): String {
  return when (this) {
    is AppFunctionDeniedException -> "DENIED"
    is AppFunctionInvalidArgumentException -> "INVALID_ARGUMENT"
    is AppFunctionDisabledException -> "DISABLED"
    is AppFunctionFunctionNotFoundException -> "FUNCTION_NOT_FOUND"
    is AppFunctionElementNotFoundException -> "ELEMENT_NOT_FOUND"
    is AppFunctionElementAlreadyExistsException -> "ELEMENT_ALREADY_EXISTS"
    is AppFunctionLimitExceededException -> "LIMIT_EXCEEDED"
    is AppFunctionPermissionRequiredException -> "PERMISSION_REQUIRED"
    is AppFunctionNotSupportedException -> "NOT_SUPPORTED"
    is AppFunctionCancelledException -> "CANCELLED"
    is AppFunctionAppUnknownException -> "APP_FAILED"
    is AppFunctionSystemUnknownException -> "SYSTEM_FAILED"
    else -> "UNKNOWN"
  }
}

fun generateUniqueId(
  packageName: String,
  id: String,
  taken: Set<String>,
  singleCandidate: Boolean,
): String {
  // An id that already starts with the package and a dot is not prefixed again, so com.ex.Notes
  // and Notes give the same name.
  val idWithPackage = if (id.startsWith("$packageName.")) id else "$packageName.$id"
  val functionNamePart = idWithPackage.substringBeforeLast('#').sanitizeName()
  // Without a '#' this part is empty, which forces the single candidate built from the whole name.
  val parametersPart = idWithPackage.substringAfterLast('#', missingDelimiterValue = "")
  val sanitizedParameters = parametersPart.sanitizeName()

  // For example, com.ex with Notes#create gives create, then Notes_create; the second takes only
  // the text after the last underscore of com_ex_Notes.
  val candidates =
    if (singleCandidate || sanitizedParameters.isEmpty()) {
      listOf(functionNamePart.buildName(sanitizedParameters))
    } else {
      listOf(
        "".buildName(sanitizedParameters),
        functionNamePart.substringAfterLast('_').buildName(sanitizedParameters),
      )
    }

  // If all candidates are taken, the last one gets _2, _3 and so on until a free name appears.
  return candidates.firstOrNull { it !in taken }
    ?: sequence {
        val base = candidates.last()
        var i = 2
        while (true) {
          yield(base.appendIndexSuffix(i))
          i++
        }
      }
      .first { it !in taken }
}

/**
 * Truncation drops the end of the name, so a 64-character base with _12 keeps its first 61
 * characters.
 */
private fun String.appendIndexSuffix(i: Int): String {
  val suffix = "_$i"
  // Keeps the result within 64 characters.
  return take(64 - suffix.length) + suffix
}
