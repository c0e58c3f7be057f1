/*
 * Makes the app's styleable and attr resource classes available here under new names.
 */
package core.resources.generated.ids

typealias ImageLayer = app.R.styleable
typealias ThemeAttrs = app.R.attr
