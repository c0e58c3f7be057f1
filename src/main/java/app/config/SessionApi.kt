/*
 * Declares a contract for loading a page fragment by id and key, and for reporting readiness.
 */
package app.config

import app.download.Callback2
import core.ui.base.BaseFragment

interface SessionApi {
    fun loadPage(id: Int, key: String): BaseFragment?
    fun setReadyCallback(listener: Callback2<Boolean>)
    fun isReady(): Boolean
    val isActive: Boolean
}
