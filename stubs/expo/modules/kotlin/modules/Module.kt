/*
 * Stand-in for Expo's native module base class: a module describes itself in definition().
 */
package expo.modules.kotlin.modules

abstract class Module {
  abstract fun definition(): ModuleDefinition
}
