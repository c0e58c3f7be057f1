/*
 * One download row's data, which is just the title the row shows.
 */
package app.action.model

data class DownloadEntry(val title: String)
