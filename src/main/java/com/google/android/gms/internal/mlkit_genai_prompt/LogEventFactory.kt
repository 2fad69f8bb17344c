/*
 * A log event ready to send: a frozen copy of its record, which create makes.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class LogEventFactory(val record: AppFunctionLogRecord) {
  companion object {
    @JvmStatic
    fun create(record: AppFunctionLogRecord) = LogEventFactory(record.copy())
  }
}
