/*
 * Lets this package name AndroidX's RecyclerView LinearLayoutManager as LinearLayoutManager.
 */
package vendor.widget.list

typealias LinearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager
