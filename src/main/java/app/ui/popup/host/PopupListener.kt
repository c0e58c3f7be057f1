/*
 * Callbacks for a popup host: before a view shows, whether one factory should replace another, and
 * closing.
 */
package app.ui.popup.host

import app.ui.action.click.ViewFactory

interface PopupListener {

    fun onPreShow(host: PopupHost, view: ViewFactory): Boolean

    fun shouldReplace(
        host: PopupHost,
        current: ViewFactory?,
        candidate: ViewFactory?
    ): Boolean

    fun close()
}
