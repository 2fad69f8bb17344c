/*
 * Runs the GatorNano module as the Expo host does: it creates the module, reads its definition and
 * calls the async functions named in its arguments in order, each followed by its own arguments,
 * printing each result or the error its promise would be rejected with. Log events show too.
 */
package com.galrebex.examples

import com.galrebex.gatornano.GatorNanoModule
import com.google.mlkit.common.sdkinternal.MlKitContext
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GatorNanoHost {
  @Test
  fun run() {
    ShadowLog.stream = System.out
    MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
    val definition = GatorNanoModule().definition()
    val args = exampleArgs()
    var next = 0
    while (next < args.size) {
      val name = args[next++]
      val count = definition.functions[name]?.argumentCount ?: 0
      val callArgs = args.subList(next, minOf(next + count, args.size))
      next += callArgs.size
      val outcome =
        try {
          "resolved: " + runBlocking { definition.call(name, callArgs) }
        } catch (e: Exception) {
          "rejected: $e"
        }
      println("${definition.name}.$name${callArgs.joinToString(", ", "(", ")") { "\"$it\"" }} -> $outcome")
    }
  }
}
