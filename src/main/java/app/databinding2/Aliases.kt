/*
 * Shorter names for four of the shell module's resource classes: strings, layouts, styles and
 * drawables.
 */
package app.databinding2

typealias AdCache = cn.app.shell.R.string
typealias AppLayouts = cn.app.shell.R.layout
typealias AppStyles = cn.app.shell.R.style
typealias BaseLayer = cn.app.shell.R.drawable
