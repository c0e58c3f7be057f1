/*
 * ListLayoutManager names RecyclerView's LinearLayoutManager from this package.
 */
package app.widget

typealias ListLayoutManager = androidx.recyclerview.widget.LinearLayoutManager
