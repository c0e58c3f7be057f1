/*
 * Handles a tap on the pre-scene action button: it records an event under the popup's id, then
 * passes the fragment and the scene's enabled flag to the fragment's callback.
 */
package app.popup.scenes.pre

import android.view.View
import app.storage.scan.EventTracker
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class PopupScenesPreClickListener(val fragment: PopupScenesPreFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventTracker.trackEvent(
            fragment.viewModel.getPopupInfo().popupId,
            mapOf(ooOO0.oOooO0(byteArrayOf(), 100) to ooOO0.oOooO0(byteArrayOf(), 240))
        )

        val enabled = fragment.viewModel.getSceneConfig().getTexts().enabled
        fragment.callback?.accept(fragment, enabled)
        // Clearing the callback makes the fragment's timer skip its own delivery, so the result is
        // reported once.
        fragment.callback = null
    }
}
