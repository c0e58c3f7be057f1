/*
 * Gives this package the short name ViewIds for the change-background module's view id class.
 */
package app.databinding.changebg

typealias ViewIds = app.modules.feature.changebg.R.id
