/*
 * A log event ready to send: a frozen copy of its record. zzbcw.zze makes one from a record;
 * LogEventFactory is its readable name, with create.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

data class zzbcw(val record: zzauk) {
  companion object {
    @JvmStatic
    fun zze(record: zzauk): zzbcw = zzbcw(record.copy())

    @JvmStatic
    fun create(record: zzauk) = zze(record)
  }
}

typealias LogEventFactory = zzbcw
