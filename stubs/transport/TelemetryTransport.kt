/*
 * Stand-in for the telemetry transport (the upload service the SDK's log events go to). It takes
 * each event and writes it to the Android log under the library's name as tag, so a run shows the
 * events instead of uploading them.
 */
package transport

import android.util.Log

object TelemetryTransport {
  fun send(logSource: String, eventType: String, event: String) {
    Log.i(logSource, "$eventType $event")
  }
}
