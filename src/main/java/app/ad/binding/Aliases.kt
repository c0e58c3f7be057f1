/*
 * Shorter names here for the app module's layout and id classes.
 */
package app.ad.binding

typealias LayoutIds = app.R.layout
typealias Ids = app.R.id
