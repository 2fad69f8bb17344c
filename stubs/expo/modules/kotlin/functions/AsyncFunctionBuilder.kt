/*
 * Stand-in for Expo's async function builder: ModuleDefinition.AsyncFunction(name) returns one, and
 * Coroutine gives it a suspending body, which is registered in the module definition under that name.
 */
package expo.modules.kotlin.functions

import expo.modules.kotlin.modules.ModuleDefinition

class AsyncFunctionBuilder(private val definition: ModuleDefinition, private val name: String) {
  fun register(argumentCount: Int, body: suspend (List<Any?>) -> Any?) {
    definition.functions[name] = ModuleDefinition.AsyncFunctionEntry(argumentCount, body)
  }
}

infix fun AsyncFunctionBuilder.Coroutine(block: suspend () -> Any?) = register(0) { block() }

inline infix fun <reified P0, reified P1> AsyncFunctionBuilder.Coroutine(noinline block: suspend (P0, P1) -> Any?) =
  register(2) { args -> block(args[0] as P0, args[1] as P1) }
