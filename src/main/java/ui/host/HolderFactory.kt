/*
 * Builds a ViewGroupHolder that uses the given ViewGroup as its popup parent.
 */
package ui.host

import android.view.ViewGroup

object HolderFactory {
    fun create(group: ViewGroup): ViewGroupHolder = ViewGroupHolder(group)
}
