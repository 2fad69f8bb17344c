/*
 * Stand-in for Expo's module definition DSL: Name sets the name JavaScript sees the module by,
 * AsyncFunction registers a function whose body runs as a coroutine, and call runs one by name
 * with its arguments, as the JavaScript bridge does when a promise-returning function is called.
 */
package expo.modules.kotlin.modules

class ModuleDefinition(block: ModuleDefinition.() -> Unit) {
  /** A registered function: how many arguments it takes, and its body. */
  class AsyncFunctionEntry(val argumentCount: Int, val body: suspend (List<Any?>) -> Any?)

  var name = ""
    private set
  val functions = LinkedHashMap<String, AsyncFunctionEntry>()

  init {
    block()
  }

  fun Name(name: String) {
    this.name = name
  }

  fun AsyncFunction(name: String, body: suspend () -> Any?) {
    functions[name] = AsyncFunctionEntry(0) { body() }
  }

  inline fun <reified P0, reified P1> AsyncFunction(name: String, noinline body: suspend (P0, P1) -> Any?) {
    functions[name] = AsyncFunctionEntry(2) { args -> body(args[0] as P0, args[1] as P1) }
  }

  /** Runs the function [name] with [args]; what it throws is what its promise is rejected with. */
  suspend fun call(name: String, args: List<Any?>): Any? {
    val function = requireNotNull(functions[name]) { "Module ${this.name} has no function $name" }
    require(args.size == function.argumentCount) { "$name takes ${function.argumentCount} arguments, got ${args.size}" }
    return function.body(args)
  }
}
