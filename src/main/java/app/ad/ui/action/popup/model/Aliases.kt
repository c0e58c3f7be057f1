/*
 * The same PageFragment name for ui.model.ItemData, in the popup model package.
 */
package app.ad.ui.action.popup.model

typealias PageFragment = ui.model.ItemData
