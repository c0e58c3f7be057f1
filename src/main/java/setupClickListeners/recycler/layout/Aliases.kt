/*
 * LinearLayoutManager2 is the AndroidX RecyclerView LinearLayoutManager, with no behaviour added.
 */
package setupClickListeners.recycler.layout

typealias LinearLayoutManager2 = androidx.recyclerview.widget.LinearLayoutManager
