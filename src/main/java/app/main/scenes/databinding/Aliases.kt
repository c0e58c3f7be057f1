/*
 * Lets scene code call the Binder28 class the junk scene binding.
 */
package app.main.scenes.databinding

typealias SceneJunkBinding = app.main.databinding.binders.Binder28
