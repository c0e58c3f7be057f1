/*
 * Gives Binder25 the name CoolDownBinding within this package.
 */
package app.databinding.scene

typealias CoolDownBinding = app.main.databinding.binders.Binder25
