/*
 * FlagObserver<T> is this package's ToolVisibilityObserver<T>, with the type argument passed
 * through.
 */
package app.tools.ui

typealias FlagObserver<T> = ToolVisibilityObserver<T>
