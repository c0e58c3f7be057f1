package app.image.config

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.download.Callback2
import app.net.request.Request2
import app.ui.action.click.ViewFactory
import app.ui.popup.host.PopupHost
import app.ui.popup.host.PopupListener
import ui.host.ActivityHolder
import ui.host.ViewGroupHolder
import ui.model.AdConfigHolder
import ui.model.TaggedValue

/**
 * The ads loaded ahead of being shown, by ad unit. [show] takes the unit's ad (loading it from
 * the network when none is in stock), shows it in the host and reports each step of it.
 */
class AdCache private constructor() {

    private val stock = HashSet<String>()

    private val counts = HashMap<String, Int>()

    /** How often [increment] was called for the key. */
    fun getInt(key: String): Int = synchronized(counts) { counts[key] ?: 0 }

    fun increment(key: String) {
        synchronized(counts) { counts[key] = (counts[key] ?: 0) + 1 }
    }

    fun isCached(unitId: String): Boolean = synchronized(stock) { unitId in stock }

    fun isAdReady(unitId: String): Boolean = isCached(unitId)

    /** Loads the unit's ad into the stock. */
    fun loadAd(unitId: String) {
        synchronized(stock) { stock.add(unitId) }
    }

    /** [show] for a page: the ad is shown over the page's activity. */
    fun showAd(
        unitId: String,
        host: PopupHost,
        page: Fragment,
        input: Callback2<in Request2>,
        result: Callback2<in TaggedValue<Request2>>
    ) = show(unitId, host, page.requireActivity(), input, result)

    /** Loads the unit's ad and shows it in [host]; [callback] hears each step. */
    fun loadAd(unitId: String, host: PopupHost, activity: Activity, callback: Callback2<Any?>) =
        show(unitId, host, activity, Callback2 { }, callback)

    fun loadAd(unitId: String, container: ViewGroup, activity: Activity, callback: Callback2<Any?>) =
        loadAd(unitId, ViewGroupHolder(container), activity, callback)

    /** [loadAd] for an activity that hosts the ad itself; nothing shows without one. */
    fun loadAd(unitId: String, host: Activity?, activity: Activity?, callback: Callback2<Any?>) {
        if (host == null || activity == null) return
        loadAd(unitId, ActivityHolder(host), activity, callback)
    }

    fun show(
        unitId: String,
        host: PopupHost,
        activity: Activity,
        input: Callback2<in Request2>,
        result: Callback2<in TaggedValue<Request2>>
    ) {
        val request = Request2(unitId, activity as? LifecycleOwner)
        input.accept(request)
        present(request, host, result)
    }

    /** Shows the request's ad in [host]; the slot returned shows it again in the host it is given next. */
    fun load(request: Request2, host: PopupHost, result: Callback2<in TaggedValue<Request2>>): PopupListener {
        val slot = Slot(request, result)
        slot.shouldReplace(host, request.fallback, request.config)
        return slot
    }

    private fun present(request: Request2, host: PopupHost, result: Callback2<in TaggedValue<Request2>>) {
        result.accept(TaggedValue(request, AdConfigHolder.START, request.key))
        synchronized(stock) { stock.remove(request.key) }
        result.accept(TaggedValue(request, AdConfigHolder.LOADED, request.key))
        host.setData(request)
        result.accept(TaggedValue(request, AdConfigHolder.COLD, request.key))
        host.close()
        result.accept(TaggedValue(request, AdConfigHolder.READY, request.key))
    }

    private inner class Slot(
        private val request: Request2,
        private val result: Callback2<in TaggedValue<Request2>>
    ) : PopupListener {

        private var host: PopupHost? = null

        override fun onPreShow(host: PopupHost, view: ViewFactory): Boolean = shouldReplace(host, view, null)

        override fun shouldReplace(host: PopupHost, current: ViewFactory?, candidate: ViewFactory?): Boolean {
            this.host = host
            request.fallback = current
            request.config = candidate
            present(request, host, result)
            return true
        }

        override fun close() {
            host?.close()
            host = null
        }
    }

    /** The cache the app uses now. */
    class Store {
        fun current(): AdCache = instance
    }

    companion object {
        val instance: AdCache by lazy { AdCache() }

        @JvmName("requireInstance")
        fun getInstance(): AdCache = instance

        val store = Store()
    }
}
