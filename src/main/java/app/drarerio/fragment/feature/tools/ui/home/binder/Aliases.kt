/*
 * Lets this package refer to CleanupMenuAdapter by the name ToolItemBinder.
 */
package app.drarerio.fragment.feature.tools.ui.home.binder

typealias ToolItemBinder = app.cleanup.menu.CleanupMenuAdapter
