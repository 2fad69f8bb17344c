/*
 * Tests AppFunctionTools' three calls over the app-function registry stand-in.
 */
package com.google.mlkit.genai.prompt

import androidx.appfunctions.AppFunctionInvalidArgumentException
import androidx.appfunctions.AppFunctionManager
import androidx.appfunctions.metadata.AppFunctionMetadata
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata
import androidx.appfunctions.metadata.AppFunctionParameterMetadata
import androidx.appfunctions.metadata.AppFunctionParcelableTypeMetadata
import androidx.appfunctions.metadata.AppFunctionResponseMetadata
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata
import com.google.mlkit.genai.common.FunctionArgValue
import com.google.mlkit.genai.common.FunctionCall
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Covers a client limited to b.app and a.app, working over the AppFunctionManager registry, which
 * register fills and clear empties after each test. register makes a function with one optional
 * string parameter "text" and a string response; by default its handler returns the text argument.
 * Names exist only after getAppFunctions lists them, so each test lists the functions before it
 * looks one up or executes one.
 */
@RunWith(RobolectricTestRunner::class)
class AppFunctionToolsTest {
  private val tools =
    AppFunctionTools.getClient(RuntimeEnvironment.getApplication(), setOf("b.app", "a.app"))

  private fun register(
    pkg: String,
    id: String,
    handler: (Map<String, Any?>) -> Any? = { it["text"] },
  ) =
    AppFunctionManager.register(
      AppFunctionMetadata(
        id = id,
        packageName = pkg,
        parameters = listOf(AppFunctionParameterMetadata("text", false, AppFunctionStringTypeMetadata())),
        response = AppFunctionResponseMetadata(AppFunctionStringTypeMetadata()),
      ),
      handler,
    )

  /**
   * Clearing the registry keeps registrations from leaking into the next test.
   */
  @After fun clear() = AppFunctionManager.clear()

  @Test
  fun getAppFunctions_keepsFilteredUsableFunctionsInPackageThenIdOrder() = runBlocking {
    register("b.app", "b.app.Notes#create")
    register("a.app", "a.app.Tasks#remove")
    register("a.app", "a.app.Tasks#create")
    register("c.app", "c.app.Other#run")
    AppFunctionManager.register(
      AppFunctionMetadata(
        id = "a.app.Alarm#set",
        packageName = "a.app",
        parameters =
          listOf(
            AppFunctionParameterMetadata(
              "alarm",
              true,
              AppFunctionObjectTypeMetadata(
                mapOf("onFire" to AppFunctionParcelableTypeMetadata("android.app.PendingIntent"))
              ),
            )
          ),
        response = AppFunctionResponseMetadata(AppFunctionStringTypeMetadata()),
      )
    ) { null }

    // c.app is outside the allowed set, and Alarm#set is dropped because its required parameter
    // holds a nested PendingIntent.
    val names = tools.getAppFunctions().map { it.name }

    // a.app comes first even though the set lists b.app first, and ids sort within a package.
    // "create" is then taken, so b.app's function becomes Notes_create.
    assertEquals(listOf("create", "remove", "Notes_create"), names)
  }

  @Test
  fun isAppFunction_knowsOnlyListedNames() = runBlocking {
    register("a.app", "a.app.Tasks#create")
    // Before any listing, no name is known.
    assertFalse(tools.isAppFunction("create"))
    tools.getAppFunctions()
    assertTrue(tools.isAppFunction("create"))
    assertFalse(tools.isAppFunction("remove"))
  }

  @Test
  fun executeAppFunction_returnsResultErrorOrNull() = runBlocking {
    register("a.app", "a.app.Tasks#echo")
    register("a.app", "a.app.Tasks#fail") { throw AppFunctionInvalidArgumentException("bad text") }
    register("a.app", "a.app.Tasks#quiet") { null }
    tools.getAppFunctions()
    val text = mapOf("text" to FunctionArgValue.StringValue("hi"))

    // The handler's result is wrapped under "result", and the part is named by the call's name.
    assertEquals(
      FunctionResponsePart(name = "echo", response = mapOf("result" to "hi")),
      tools.executeAppFunction(FunctionCall("echo", text)),
    )
    // A thrown exception becomes its error code and message.
    assertEquals(
      mapOf("error" to "INVALID_ARGUMENT", "message" to "bad text"),
      tools.executeAppFunction(FunctionCall("fail", text))?.response,
    )
    // A null result gives an empty response map; this call passes no arguments at all.
    assertEquals(emptyMap<String, Any>(), tools.executeAppFunction(FunctionCall("quiet"))?.response)
    // A name never listed gives null rather than a response.
    assertNull(tools.executeAppFunction(FunctionCall("missing", text)))
  }
}
