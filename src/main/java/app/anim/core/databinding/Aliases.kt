/*
 * Lets this package call ListFunction by the name NfFragmentScenesAminBinding.
 */
package app.anim.core.databinding

typealias NfFragmentScenesAminBinding = modules.lock.main.bindings.ListFunction
