/*
 * Lets this package name ui.model.ItemData as PageFragment.
 */
package app.ad.ui.action.click.model

typealias PageFragment = ui.model.ItemData
