/*
 * AnimFragmentBinding is a Kotlin-side name for modules.lock.main.bindings.ListFunction; Java sees
 * ListFunction.
 */
package sense.lock.binding

typealias AnimFragmentBinding = modules.lock.main.bindings.ListFunction
