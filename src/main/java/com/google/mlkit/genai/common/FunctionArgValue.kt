/*
 * The value of one function-call argument: a string, boolean, number, list or map of values.
 */
package com.google.mlkit.genai.common

/** A typed function-call argument. */
sealed class FunctionArgValue {
  data class StringValue(val value: String) : FunctionArgValue()

  data class BoolValue(val value: Boolean) : FunctionArgValue()

  data class IntValue(val value: Int) : FunctionArgValue()

  data class DoubleValue(val value: Double) : FunctionArgValue()

  data class LongValue(val value: Long) : FunctionArgValue()

  data class ListValue(val values: List<FunctionArgValue>) : FunctionArgValue()

  data class MapValue(val map: Map<String, FunctionArgValue>) : FunctionArgValue()
}
