/*
 * The event logger of one library: zza sends an event with its type to the telemetry transport
 * under the library's name. Logger is its readable name, with log.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import transport.TelemetryTransport

class zzbcv(private val libraryName: String) {
  fun zza(event: zzbcw, eventType: zzauj) {
    TelemetryTransport.send(libraryName, eventType.name, event.toString())
  }

  fun log(event: zzbcw, eventType: zzauj) = zza(event, eventType)
}

typealias Logger = zzbcv
