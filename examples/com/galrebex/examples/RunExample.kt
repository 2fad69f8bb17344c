/*
 * Runs one example of this package under Robolectric, in this process: the first argument names
 * the example class, and the others reach it through the system property example.args, one a line.
 */
package com.galrebex.examples

import kotlin.system.exitProcess
import org.junit.runner.JUnitCore

fun main(args: Array<String>) {
  System.setProperty("robolectric.usePreinstrumentedJars", "false")
  System.setProperty("example.args", args.drop(1).joinToString("\n"))
  val result = JUnitCore().run(Class.forName("com.galrebex.examples.${args[0]}"))
  result.failures.forEach { System.err.println(it.trace) }
  exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/** The arguments RunExample handed on. */
fun exampleArgs(): List<String> =
  System.getProperty("example.args").orEmpty().let { if (it.isEmpty()) emptyList() else it.split("\n") }
