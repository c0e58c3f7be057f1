/*
 * Shows a native ad inside a confirm dialog and closes the host activity when the ad ends. When
 * the activity is created, it reads an ad key from the arguments and the clearTask flag from
 * PreferencesHolder. It then records an event with the tab list, stretches the content to screen
 * width and, after a one-second delay, asks AdManager to fill the item holder. Ad events are
 * logged and forwarded to callback. Close events and a tap on the ad image go through exitPage,
 * which finishes the activity and may clear the task stack.
 */
package app.tormevex.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ads.nativelayout.FullNativeAdHolder
import app.ad.sdk.nativead.core.AdManager
import app.ui.popup.host.PopupHost
import ui.model.TaggedValue
import app.net.request.StateChangeHandler
import app.ad.view.ext.AppLogger
import app.base.text.BytesDecoder
import app.base.ui.page.BaseActivity
import app.base.ui.page.RecycledConfirmDialog
import app.base.ui.page.ScreenMetrics
import app.base.ui.page.prefs.PreferencesHolder
import app.core.util.EventTracker
import ad.config.model.PathRoute
import app.common.lifecycle.stack.ActivityStackManager
import app.core.util.RouterHelper
import app.service2.AppSettings
import app.tormevex.databinding.UlLayoutUnlockAdVideoBinding
import app.ads.state.LockScreenComponentProvider
import app.util.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlaqueAdFragment : RecycledConfirmDialog() {
    companion object {
        @JvmField
        val TAG: String

        @JvmField
        val ARG_KEY: String

        /**
         * Each name is rebuilt by walking from the last byte down to index 1, XORing each byte in
         * place with the one before it, then XORing the first byte with a fixed constant. The walk
         * runs backwards so each step still reads an undecoded neighbour. The result is read as
         * UTF-8.
         */
        init {
            // 逐字节异或解码
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (233 xor tagBytes[0].toInt()).toByte()
            TAG = String(tagBytes, Charsets.UTF_8)
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (158 xor keyBytes[0].toInt()).toByte()
            ARG_KEY = String(keyBytes, Charsets.UTF_8)
        }
    }


    /**
     * Optional listener for ad events; every call on it is null-safe, so the fragment still works
     * with none set.
     */
    var callback: StateChangeHandler? = null
    /**
     * Supplies the tabs sent with the tracking event; when it is null, an empty list is sent.
     */
    var tabList: PathRoute? = null
    /**
     * Read from preferences in onActivityCreated and handed to ActivityStackManager.clearTask on
     * exit; it stays false until then.
     */
    var clearTask: Boolean = false


    /**
     * Finishes through BaseActivity.finishPage when hosted by one, otherwise through plain finish.
     * It then clears the task only when the routed AppSettings allows it.
     */
    fun exitPage() {
        val host = activity as? BaseActivity
        host?.finishPage()
        if (host == null) {
            activity?.finish()
        }

        val settings = RouterHelper.navigate(StringDecoder.decode(byteArrayOf(), 71)) as AppSettings?
        if (settings?.clearTaskAfterSenseFinished ?: true) {
            ActivityStackManager.getInstance().clearTask(clearTask)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arg_key = arguments?.getString(ARG_KEY)
        // Without an ad key there is nothing to show, so the page exits before any tracking or
        // layout work.
        if (arg_key == null) {
            exitPage()
            return
        }

        // Creates the holder on first use so the !! on the next line cannot fail.
        if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = PreferencesHolder(null)
        }
        val preferences = PreferencesHolder.instance!!
        // A missing or non-Boolean value falls back to false.
        clearTask = preferences.get(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 212)) as? Boolean ?: false
        val eventBytes = byteArrayOf()
        // Decodes the event name with the same backward XOR scheme as TAG, over indices 24 down to
        // 0.
        for (i in 24 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (47 xor eventBytes[0].toInt()).toByte()
        val eventName = String(eventBytes, Charsets.UTF_8)
        EventTracker.trackEvent(eventName, tabList?.tabs() ?: emptyList())

        val app = getBinding<UlLayoutUnlockAdVideoBinding>().layoutContent
        val params = app.layoutParams
        // Resizes only when the content already has layout params; the width is pinned to the
        // screen width and the height fills the parent.
        if (params != null) {
            params.width =ScreenMetrics.getScreenWidth()
            params.height= ViewGroup.LayoutParams.MATCH_PARENT
            app.layoutParams = params
            app.requestLayout()
        }
        // The one-second delay runs on the main dispatcher inside uiScope. viewLifecycleOwner is
        // passed so AdManager gets the view's lifecycle rather than the fragment's.
        uiScope().launch(Dispatchers.Main) {
            delay(1000)
            // 添加原生广告到容器
            AdManager.getInstance().showMessage(
                arg_key,
                PopupHost(getBinding<UlLayoutUnlockAdVideoBinding>().appItemViewHolder), // 父容器
                viewLifecycleOwner,
                FullNativeAdHolder()
            ) {
                // Every event is logged with TAG before dispatch; the cast assumes the listener
                // always delivers a TaggedValue<Int>.
                val event = it as TaggedValue<Int>
                val eventTextBytes = byteArrayOf()
                BytesDecoder.decode(eventTextBytes, 98)
                LockScreenComponentProvider.getLockScreenComponent().log("$TAG " + String(eventTextBytes, Charsets.UTF_8) + event)
                // 按事件类型分发
                when (event.kind.ordinal) {
                    3 -> {
                        val messageBytes = byteArrayOf()
                        BytesDecoder.decode(messageBytes, 104)
                        LockScreenComponentProvider.getLockScreenComponent().log("$TAG " + String(messageBytes, Charsets.UTF_8) + ' ')
                        callback?.onAdClicked()
                    }

                    4 -> {
                        val messageBytes = byteArrayOf()
                        BytesDecoder.decode(messageBytes, 46)
                        LockScreenComponentProvider.getLockScreenComponent().log("$TAG " + String(messageBytes, Charsets.UTF_8) + ' ')
                        callback?.onAdLoaded()
                    }

                    // Both close paths notify the callback first and only then finish the page.
                    6 -> {
                        val messageBytes = byteArrayOf()
                        BytesDecoder.decode(messageBytes, 204)
                        LockScreenComponentProvider.getLockScreenComponent().log("$TAG " + String(messageBytes, Charsets.UTF_8) + ' ')
                        callback?.onCloseClicked()
                        exitPage()
                    }

                    7 -> {
                        val prefix = TAG + StringDecoder.decode(byteArrayOf(), 203)
                        val messageBytes = byteArrayOf()
                        BytesDecoder.decode(messageBytes, 221)
                        LockScreenComponentProvider.getLockScreenComponent().log(prefix + String(messageBytes, Charsets.UTF_8) + ' ')
                        callback?.onAdClosed()
                        exitPage()
                    }
                }
            }
        }

        // Tapping the ad image leaves the page without notifying callback.
        AppLogger.setOnClick(getBinding<UlLayoutUnlockAdVideoBinding>().adImage) {
            exitPage()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
      // The binding is inflated unattached, and its root is returned for the base dialog to place.
      val binding  = UlLayoutUnlockAdVideoBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * No data loading is needed here; all setup happens in onActivityCreated.
     */
    override fun initData() {
    }
}
