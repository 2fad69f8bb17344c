/*
 * GatorNano's three async functions, called as the Expo host calls them, through the prompt model
 * down to the model service stand-in.
 */
package com.galrebex.gatornano

import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.genai.common.GenAiException
import kotlinx.coroutines.runBlocking
import ondevice.OnDeviceModelService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * Drives GatorNanoModule's definition through call, which blocks on each named async function with
 * string arguments and returns its result. Before each test, setUp resets OnDeviceModelService and
 * initializes MlKitContext, so every test starts with no model downloaded. Assertions read either
 * the returned values or the messages logged under the genai-prompt tag, where each inference
 * event appears as one message and the newest comes last.
 */
@RunWith(RobolectricTestRunner::class)
class GatorNanoModuleTest {
  private val definition = GatorNanoModule().definition()

  @Before
  fun setUp() {
    OnDeviceModelService.reset()
    MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
  }

  /**
   * runBlocking lets each suspend call finish before an assertion reads its result or the log.
   */
  private fun call(name: String, vararg args: String) = runBlocking { definition.call(name, args.toList()) }

  /**
   * Keeps only the message text of each entry, in log order.
   */
  private fun events() = ShadowLog.getLogsForTag("genai-prompt").map { it.msg }

  @Test
  fun statusIsDownloadableUntilTheModelIsDownloaded() {
    assertEquals("downloadable", call("status"))
    call("download")
    assertEquals("available", call("status"))
  }

  @Test
  fun downloadCollectsTheFlowToAvailable() {
    assertEquals("available", call("download"))
  }

  @Test
  fun generateAnswersEachPromptAndLogsTheInference() {
    call("download")
    val first = call("generate", "You answer briefly.", "Hi") as String
    val second = call("generate", "You answer briefly.", "Name three colours.") as String
    assertTrue(first, first.contains("\"Hi\""))
    assertNotEquals(first, second)
    assertTrue(events().any { it.startsWith("SAPI_PROMPT_CREATE") })
    // The instruction and the second prompt are both 19 characters long, so inputChars=19 is
    // neither their sum nor 38; outputChars must equal the length of the text returned.
    assertTrue(events().last(), events().last().contains("inputChars=19, outputChars=${second.length}"))
  }

  @Test
  fun generateBeforeDownloadRejectsWithTheModelErrorAndLogsIt() {
    // Generating before any download fails with NOT_AVAILABLE (1), and the failure is still logged
    // as an inference event carrying that code.
    val e = assertThrows(GenAiException::class.java) { call("generate", "You answer briefly.", "Hi") }
    assertEquals(GenAiException.ErrorCode.NOT_AVAILABLE, e.errorCode)
    assertTrue(events().last(), events().last().matches(Regex("SAPI_PROMPT_INFERENCE .*errorCode=NOT_AVAILABLE.*")))
  }
}
