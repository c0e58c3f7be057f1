/*
 * Shows a confirm dialog with two ad media slots and a close image. onViewCreated asks AdCache for
 * a view model for each slot, passing that slot's text and a wrapper that forwards ad events to
 * topAction or bottomAction. Each wrapper reads the property when an event arrives, so the
 * callback used is whichever one is assigned at that moment. Tapping the close image finishes the
 * host activity.
 */
package app.redpack.unlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.databinding.UlLayoutUnlockRedPackPlusBinding
import base.ui.RecycledConfirmDialog
import sdk.ad.AdCache
import sdk.ad.event.AppInfo
import sdk.ad.slot.getMediaContainer
import sdk.callback.Callback2
import sdk.handler.AdExceptionHandler
import app.core.util.view.setThrottledClickListener

class UnlockRedPackFragment : RecycledConfirmDialog() {
    var topText: String = ""
    var bottomText: String = ""
    /**
     * By default both callbacks ignore every event. Only the factory's create replaces them.
     */
    var topAction: Callback2<AppInfo> = ClickActionConsumer.oneAction
    var bottomAction: Callback2<AppInfo> = ClickActionConsumer.zeroAction

    override fun onInit() {}

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return UlLayoutUnlockRedPackPlusBinding.inflate(
            inflater,
            group,
            false,
        )
    }

    /**
     * The binding from initialIndex() is cast to the type that createBinding inflates. Both slots
     * are tied to viewLifecycleOwner, so their ads follow the view and not the fragment. Only the
     * top slot is given an exception handler.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        AdCache.instance.viewModel(
            text = topText,
            slot = (initialIndex() as UlLayoutUnlockRedPackPlusBinding).topContainer.getMediaContainer(),
            lifecycleOwner = viewLifecycleOwner,
            exceptionConsumer = AdExceptionHandler(),
            action = ClickHandlerAction(this),
        )
        AdCache.instance.viewModel(
            text = bottomText,
            slot = (initialIndex() as UlLayoutUnlockRedPackPlusBinding).bottomContainer.getMediaContainer(),
            lifecycleOwner = viewLifecycleOwner,
            action = Callback2Action(this),
        )
        val closeImage = (initialIndex() as UlLayoutUnlockRedPackPlusBinding).closeImage
        closeImage.setThrottledClickListener(
            UnlockClickListener(this)
        )
    }

    /**
     * Finishes the activity of the fragment passed in. If that fragment is detached, activity is
     * null and nothing happens.
     */
    fun closeHost(activity: UnlockRedPackFragment) {
        activity.activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reads host.topAction on every event and does not keep a copy, so reassigning it later still
     * takes effect.
     */
    private class ClickHandlerAction(val host: UnlockRedPackFragment) : Callback2<AppInfo> {
        override fun accept(t: AppInfo?) {
            host.topAction.accept(t)
        }
    }

    private class Callback2Action(val host: UnlockRedPackFragment) : Callback2<AppInfo> {
        override fun accept(t: AppInfo?) {
            host.bottomAction.accept(t)
        }
    }

    /**
     * Ignores the AppInfo value and always closes the host.
     */
    private class UnlockClickListener(val host: UnlockRedPackFragment) : Callback2<AppInfo> {
        override fun accept(t: AppInfo?) {
            host.closeHost(host)
        }
    }

    companion object {
        init {
            // Decodes a string at class load; the result is not used.
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 125)
        }
    }
}
