/*
 * Three more names for ViewSnapshot, each the same type with no conversion.
 */
package app.session.model

typealias ClickBinding = app.session.model.ViewSnapshot
typealias SessionSnapshot = app.session.model.ViewSnapshot
typealias AdViewBundle = app.session.model.ViewSnapshot
