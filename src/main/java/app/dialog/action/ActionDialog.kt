/*
 * Routes a dialog request for a key down one of two paths and reports progress to the caller's
 * lambda as DialogEvent values. showChoices either reports events at once when tracking is
 * enabled, or shows an AdDialogFragment in the given host under a tag ending in a random number.
 * presentDialog and show pass the request to the shared AdCache view model, which reports back
 * through ResultConsumer. DialogCallbacks logs each event before forwarding it.
 */
package app.dialog.action

import android.view.ViewGroup
import app.ads.core.callback.Callback2
import app.ads.core.loader.manager.AdCache
import app.image.config.RequestConfig
import ui.host.HolderFactory
import ui.model.TaggedValue
import app.ads.core.loader.manager.model.event.DialogEvent
import app.ui.action.click.ViewFactory
import app.ads.dialog.AdDialogFragment
import app.cache3.AnalyticsHub
import app.cache3.AppSdk
import app.core.common.util.debug.log.Logger
import app.text.encoding.runtime.table.StringDecoder
import platform.lifecycle.ScreenOwner
import platform.screen.host.DialogHost
import platform.text.encoding.support.Strings
import platform.view.factory.DefaultViewFactory

object ActionDialog {

    @JvmField
    var counter = 0

    fun showChoices(key: String, container: DialogHost, callback: (DialogEvent) -> Unit) {
        val cb = DialogCallbacks(callback)
        // The flag is read once and used twice, so the page tracking and the choice of path below
        // always agree within one call.
        val tracking = AppSdk.isTrackingEnabled()
        if (tracking) {
            AnalyticsHub.trackPage(StringDecoder.decode(byteArrayOf(), 156))
        }
        val item = RequestConfig.getInstance().findFactory(key)
        item?.type
        if (tracking) {
            // With tracking enabled no dialog is shown: the caller gets LOADED and then CLOSE, in
            // that order, and never START.
            cb.onLoaded()
            cb.onClose()
        } else {
            val dialog = AdDialogFragment.newInstance(AdDialogFragment.AdArgs(key, true, false, true), CallbackAdapter(cb))
            // The tag prefix is stored XOR-chained; undo the chain before use
            val bytes = byteArrayOf()
            // Runs from the end toward the start, so each byte is combined with its predecessor
            // before that predecessor itself changes.
            for (index in 15 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (32 xor bytes[0].toInt()).toByte()
            // The suffix, from 1 to 100, makes it likely but not certain that repeated calls use
            // different fragment tags.
            dialog.show(container, StringBuilder().append(String(bytes, Charsets.UTF_8)).append((1..100).random()).toString())
        }
    }

    fun presentDialog(key: String, target: ViewGroup, owner: ScreenOwner, factory: ViewFactory = DefaultViewFactory(), callback: (DialogEvent) -> Unit) {
        val consumer = ResultConsumer<DialogEvent>(callback)
        val cache = AdCache.getInstance()
        val holder = HolderFactory.create(target)
        // The two Int parameters keep their default values
        cache.viewModel(key, holder, owner, factory, callback = consumer)
    }

    /**
     * Does the same as presentDialog, with the same defaults.
     */
    fun show(key: String, target: ViewGroup, owner: ScreenOwner, factory: ViewFactory = DefaultViewFactory(), callback: (DialogEvent) -> Unit) =
        presentDialog(key, target, owner, factory, callback)

    /**
     * Each override logs a fixed message, then forwards the matching DialogEvent. onError appends
     * msg, so a null msg is logged as the text "null".
     */
    private class DialogCallbacks(private val callback: (DialogEvent) -> Unit) : CallbackHolder() {
        // This is a getter, so a new Logger is created on every access.
        private val logger get() = Logger.create(StringDecoder.decode(byteArrayOf(), 171))

        override fun onStart() {
            logger.log(Strings.decode(byteArrayOf(), 137))
            callback(DialogEvent.START)
        }
        override fun onLoaded() {
            logger.log(StringDecoder.decode(byteArrayOf(), 204))
            callback(DialogEvent.LOADED)
        }
        override fun onRefresh() {
            logger.log(StringDecoder.decode(byteArrayOf(), 141))
            callback(DialogEvent.REFRESH)
        }
        override fun onClick() {
            logger.log(StringDecoder.decode(byteArrayOf(), 243))
            callback(DialogEvent.CLICK)
        }
        override fun onClose() {
            logger.log(Strings.decode(byteArrayOf(), 85))
            callback(DialogEvent.CLOSE)
        }
        override fun onError(msg: String?) {
            logger.log(Strings.decode(byteArrayOf(), 52) + msg)
            callback(DialogEvent.ERROR)
        }
        override fun onComplete() {
            logger.log(StringDecoder.decode(byteArrayOf(), 34))
            callback(DialogEvent.COMPLETE)
        }
    }

    private class ResultConsumer<T>(private val callback: (DialogEvent) -> Unit) : Callback2 {
        override fun accept(value: Any?) {
            // The cast requires each value to be a TaggedValue; any other value, including null,
            // throws.
            val wrapped = value as TaggedValue<*>
            callback(wrapped.kind)
        }
    }
}
