/*
 * PageSnapHelper here is RecyclerView's PagerSnapHelper under a local name.
 */
package lib.recycler.widget

typealias PageSnapHelper = androidx.recyclerview.widget.PagerSnapHelper
