/*
 * Callbacks for item additions, item changes with a success flag, and start and finish.
 */
package app.listener

import app.download.Section

interface StateListener {
    fun onItemAdded(section: Section?)

    fun onItemChanged(section: Section?, success: Boolean)

    fun onStart()

    fun onFinish()
}
