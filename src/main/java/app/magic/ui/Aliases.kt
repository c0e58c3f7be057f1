/*
 * Gives this package the name FenriZaResIds for the app's drawable resource ids.
 */
package app.magic.ui

typealias FenriZaResIds = app.R.drawable
