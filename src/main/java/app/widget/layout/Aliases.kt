/*
 * AppListLayoutManager names RecyclerView's LinearLayoutManager from this package.
 */
package app.widget.layout

typealias AppListLayoutManager = androidx.recyclerview.widget.LinearLayoutManager
