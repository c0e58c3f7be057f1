/*
 * Sends a keyword to AnalyticsHub.DEFAULT. saveKeyword builds a params object from the keyword,
 * adds the keyword again under a second key, and then passes the hub and the params to a helper
 * call.
 */
package app.storage3

import android.content.Context
import app.base.core.di.component.holder.AppComponentHolder
import app.cache3.AnalyticsHub

object SettingsStore {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    fun saveKeyword(keyword: String) {
        val params = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o00o0oOO(byteArrayOf(), 17, keyword)
        params.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 129), keyword)
        val hub = AnalyticsHub.DEFAULT
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o0O0Ooo0(byteArrayOf(), 102, hub, params)
    }
}
