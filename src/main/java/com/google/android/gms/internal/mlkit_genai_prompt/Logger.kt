/*
 * The event logger of one library: log sends an event with its type to the telemetry transport
 * under the library's name.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import transport.TelemetryTransport

class Logger(private val libraryName: String) {
  fun log(event: LogEventFactory, eventType: AppFunctionEventType) {
    TelemetryTransport.send(libraryName, eventType.name, event.toString())
  }
}
