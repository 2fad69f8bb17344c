/*
 * Shows AppFunctionTools on a device whose apps offer app functions: a notes app and this app
 * register theirs (one needs a PendingIntent, one takes a note by reference, one fails on an
 * unknown note). It prints the declarations the model would get, which names are app functions,
 * and the responses of a good call, a failing call and a call of an unknown name. The telemetry
 * events show in the log.
 */
package com.galrebex.examples

import androidx.appfunctions.AppFunctionInvalidArgumentException
import androidx.appfunctions.AppFunctionManager
import androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata
import androidx.appfunctions.metadata.AppFunctionComponentsMetadata
import androidx.appfunctions.metadata.AppFunctionIntTypeMetadata
import androidx.appfunctions.metadata.AppFunctionLongTypeMetadata
import androidx.appfunctions.metadata.AppFunctionMetadata
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata
import androidx.appfunctions.metadata.AppFunctionPackageMetadata
import androidx.appfunctions.metadata.AppFunctionParameterMetadata
import androidx.appfunctions.metadata.AppFunctionParcelableTypeMetadata
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata
import androidx.appfunctions.metadata.AppFunctionResponseMetadata
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata
import com.google.mlkit.genai.common.FunctionArgValue
import com.google.mlkit.genai.common.FunctionCall
import com.google.mlkit.genai.prompt.AppFunctionTools
import com.google.mlkit.genai.schema.tools.FunctionSchema
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The Robolectric runner supplies the application context and ShadowLog used below; RunExample
 * starts this class through JUnitCore, which calls run as a test.
 */
@RunWith(RobolectricTestRunner::class)
class AppFunctionsExample {
  /**
   * The notes app's functions are registered under this package, and it is one of the two names in
   * the getClient filter.
   */
  private val notesPackage = "com.galrebex.notes"
  /**
   * The create and delete handlers share this store and run prints it at the end. Its insertion
   * order keeps the printed notes in creation order.
   */
  private val notes = LinkedHashMap<Long, Map<String, Any?>>()

  @Test
  fun run() {
    // Sending ShadowLog to standard output makes the telemetry events logged during discovery and
    // execution appear with the printed results.
    ShadowLog.stream = System.out
    val context = RuntimeEnvironment.getApplication()
    // Clearing comes before both register calls, so only the four registrations below are set up
    // by this run.
    AppFunctionManager.clear()
    registerNotesApp()
    registerOwnApp(context.packageName)

    // The filter names only the notes package and this app's package, so discovery asks for those
    // two packages' functions.
    val tools = AppFunctionTools.getClient(context, setOf(notesPackage, context.packageName))
    runBlocking {
      println("getAppFunctions():")
      // In AppFunctionToolsImpl, isAppFunction and executeAppFunction only know names remembered
      // by the last getAppFunctions, so this loop must run before them. Schedule is left out for
      // its PendingIntent parameter. Both create functions are kept: the first in package order
      // gets "create" and the other is qualified by its class.
      for (declaration in tools.getAppFunctions()) {
        println("  ${declaration.name}: ${declaration.description}")
        // The response is nullable, so a declaration without one prints as "null".
        println("    parameters: ${declaration.parameters.show()}")
        println("    response: ${declaration.response?.show()}")
      }
      println("isAppFunction(\"create\") -> ${tools.isAppFunction("create")}")
      println("isAppFunction(\"schedule\") -> ${tools.isAppFunction("schedule")}")
      // The three calls cover the cases the example shows. "create" reaches whichever function
      // discovery named "create". "delete" with id 42 fails because the notes app holds no note
      // 42. "launchRockets" names nothing discovered, so AppFunctionToolsImpl returns null for it.
      val calls =
        listOf(
          FunctionCall(
            "create",
            mapOf(
              "note" to
                FunctionArgValue.MapValue(
                  mapOf(
                    "title" to FunctionArgValue.StringValue("Groceries"),
                    "tags" to FunctionArgValue.ListValue(listOf(FunctionArgValue.StringValue("home"))),
                  )
                )
            ),
          ),
          FunctionCall("delete", mapOf("noteId" to FunctionArgValue.LongValue(42))),
          FunctionCall("launchRockets"),
        )
      for (call in calls) {
        // The response part is printed through its toString, and the unknown name prints as
        // "null".
        println("executeAppFunction(${call.name}, ${call.args}) -> ${tools.executeAppFunction(call)}")
      }
    }
    // A note appears here only if the call named "create" reached the notes app's handler.
    println("notes kept by the notes app: $notes")
  }

  /** The notes app: create takes a Note by reference; delete fails for an id it does not hold. */
  private fun registerNotesApp() {
    // Both notes functions share these components. create's parameter refers to Note by its
    // qualified name, and this map resolves that reference. Only title is required, and body may
    // be null.
    val components =
      AppFunctionPackageMetadata(
        AppFunctionComponentsMetadata(
          mapOf(
            "com.galrebex.notes.Note" to
              AppFunctionObjectTypeMetadata(
                properties =
                  mapOf(
                    "title" to AppFunctionStringTypeMetadata(description = "Short title"),
                    "body" to AppFunctionStringTypeMetadata(isNullable = true),
                    "tags" to AppFunctionArrayTypeMetadata(AppFunctionStringTypeMetadata()),
                  ),
                required = listOf("title"),
                qualifiedName = "com.galrebex.notes.Note",
                description = "A note",
              )
          )
        )
      )
    // The trailing lambda is the handler; it receives the call's arguments as plain values keyed
    // by parameter name.
    AppFunctionManager.register(
      AppFunctionMetadata(
        id = "com.galrebex.notes.NoteFunctions#create",
        packageName = notesPackage,
        description = "Creates a note and returns its id.",
        parameters =
          listOf(
            AppFunctionParameterMetadata(
              "note",
              isRequired = true,
              dataType = AppFunctionReferenceTypeMetadata("com.galrebex.notes.Note"),
            )
          ),
        response = AppFunctionResponseMetadata(AppFunctionLongTypeMetadata(), "The new note's id"),
        packageMetadata = components,
      )
    ) { args ->
      val id = notes.size + 1L
      // The cast to a generic Map cannot be checked at run time, hence the suppression; a note
      // argument that is not a map would throw ClassCastException here.
      @Suppress("UNCHECKED_CAST")
      notes[id] = args.getValue("note") as Map<String, Any?>
      // The lambda's last expression is its result, which AppFunctionToolsImpl puts under
      // "result". For the first note stored, the id is 0 + 1 = 1, giving {result=1}.
      id
    }
    // delete declares a string response and takes its id as a required long parameter.
    AppFunctionManager.register(
      AppFunctionMetadata(
        id = "com.galrebex.notes.NoteFunctions#delete",
        packageName = notesPackage,
        description = "Deletes a note.",
        parameters =
          listOf(AppFunctionParameterMetadata("noteId", true, AppFunctionLongTypeMetadata())),
        response = AppFunctionResponseMetadata(AppFunctionStringTypeMetadata()),
        packageMetadata = components,
      )
    ) { args ->
      val id = (args.getValue("noteId") as Number).toLong()
      // remove returns null for an id the map does not hold, which raises the exception. For 42 it
      // becomes a response with "error" and "message", logged with a failure outcome.
      notes.remove(id) ?: throw AppFunctionInvalidArgumentException("No note has the id $id.")
      "Deleted note $id."
    }
  }

  /** This app: adding a task (named like the notes app's create) and a reminder with a PendingIntent. */
  private fun registerOwnApp(packageName: String) {
    // This registration has the same short name as the notes app's create but no package metadata.
    // Its optional priority is limited to the values 1, 2 and 3.
    AppFunctionManager.register(
      AppFunctionMetadata(
        id = "$packageName.TaskFunctions#create",
        packageName = packageName,
        description = "Adds a task.",
        parameters =
          listOf(
            AppFunctionParameterMetadata("title", true, AppFunctionStringTypeMetadata()),
            AppFunctionParameterMetadata(
              "priority",
              false,
              AppFunctionIntTypeMetadata(enumValues = setOf(1, 2, 3)),
              "1 is the most urgent",
            ),
          ),
        response = AppFunctionResponseMetadata(AppFunctionStringTypeMetadata()),
      )
    ) { args -> "Task \"${args["title"]}\" added." }
    // The onTap property is a parcelable PendingIntent, so discovery drops this function and
    // isAppFunction("schedule") prints false.
    AppFunctionManager.register(
      AppFunctionMetadata(
        id = "$packageName.ReminderFunctions#schedule",
        packageName = packageName,
        description = "Schedules a reminder that opens a screen.",
        parameters =
          listOf(
            AppFunctionParameterMetadata(
              "reminder",
              true,
              AppFunctionObjectTypeMetadata(
                properties =
                  mapOf(
                    "text" to AppFunctionStringTypeMetadata(),
                    "onTap" to AppFunctionParcelableTypeMetadata("android.app.PendingIntent"),
                  )
              ),
            )
          ),
        response = AppFunctionResponseMetadata(AppFunctionStringTypeMetadata()),
      )
    ) { args -> "Reminder ${args["reminder"]} scheduled." }
  }
}

/** The schema's set fields, as the model would read them. */
private fun FunctionSchema.show(): String {
  // The type code indexes the name list, so a type of 1 reads "string". Fields left null are
  // dropped by listOfNotNull, while type is always present. An object property written as "title"
  // prints as title: {type=string, description="Short title"}.
  val fields =
    listOfNotNull(
      "type=" + listOf("", "string", "number", "integer", "boolean", "array", "object")[type],
      description?.let { "description=\"$it\"" },
      format?.let { "format=$it" },
      enum?.let { "enum=$it" },
      nullable?.let { "nullable=$it" },
      items?.let { "items=${it.show()}" },
      properties?.let { props ->
        props.entries.joinToString(", ", "properties={", "}") { "${it.key}: ${it.value.show()}" }
      },
      required?.let { "required=$it" },
    )
  // items and properties recurse through show, so nested schemas print as nested braces.
  return fields.joinToString(", ", "{", "}")
}
