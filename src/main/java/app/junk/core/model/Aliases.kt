/*
 * Gives the download list item and section the junk scan's names for an item and a result.
 */
package app.junk.core.model

typealias JunkItem = app.download.ListItem
typealias ScanResult = app.download.Section
