/*
 * Stand-in for Expo's module definition DSL: Name sets the name JavaScript sees the module by,
 * AsyncFunction(name) Coroutine { ... } registers a function whose body runs as a coroutine, and
 * call runs one by name with its arguments, as the JavaScript bridge does when a promise-returning
 * function is called.
 */
package expo.modules.kotlin.modules

import expo.modules.kotlin.functions.AsyncFunctionBuilder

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

  fun AsyncFunction(name: String) = AsyncFunctionBuilder(this, name)

  /** Runs the function [name] with [args]; what it throws is what its promise is rejected with. */
  suspend fun call(name: String, args: List<Any?>): Any? {
    val function = requireNotNull(functions[name]) { "Module ${this.name} has no function $name" }
    require(args.size == function.argumentCount) { "$name takes ${function.argumentCount} arguments, got ${args.size}" }
    return function.body(args)
  }
}
