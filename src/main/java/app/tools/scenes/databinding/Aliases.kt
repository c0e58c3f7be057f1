/*
 * The scenes binding name stands for Binder49 from the main databinding binders.
 */
package app.tools.scenes.databinding

typealias ScenesFragmentScenesAnimBinding = app.main.databinding.binders.Binder49
