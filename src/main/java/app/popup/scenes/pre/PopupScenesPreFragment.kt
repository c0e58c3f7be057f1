/*
 * Shows a pre-scene screen built from the scene config (image, title, subtitle, button text),
 * anchors an animation overlay to the action button, and reports one result through callback. The
 * result is the scene texts' enabled flag. It is delivered either by a button tap through
 * PopupScenesPreClickListener or after the popup's durationSeconds have passed, and whichever
 * comes first nulls callback so the other does nothing. The overlay view is kept in scenesPopup
 * and removed when the view is destroyed.
 */
package app.popup.scenes.pre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.storage.scan.AnimationOverlay
import app.client.main.databinding.NfFragmentScenesPreBinding
import ad.delay.control.PopupScenesViewModel
import app.ui.base.fragment.binding.core.AudioAnimatorLoader
import app.download.BiAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class PopupScenesPreFragment : AudioAnimatorLoader() {

    /**
     * Scoped to the host activity, so this fragment reads the popup info and scene config held at
     * activity level.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    val animationOverlay: AnimationOverlay by lazy {
        AnimationOverlay(
            ooOO0.oOooO0(byteArrayOf(), 99),
            ooOO0.oOooO0(byteArrayOf(), 225),
            true,
            this
        )
    }

    var callback: BiAction<Fragment, Boolean>? = null
    var scenesPopup: View? = null

    override fun bindViews() {
        (binding as NfFragmentScenesPreBinding).icon.setImageResource(viewModel.getSceneConfig().getImageRes())
        (binding as NfFragmentScenesPreBinding).titleView.text = viewModel.getSceneConfig().getTexts().title
        (binding as NfFragmentScenesPreBinding).subtitleView.text = viewModel.getSceneConfig().getTexts().subtitle
        (binding as NfFragmentScenesPreBinding).actionButton.text = viewModel.getSceneConfig().getTexts().buttonText

        // The overlay is positioned against the button, so it needs real bounds. If the button has
        // not finished layout yet, PopupScenesPreLayoutListener shows the overlay after the next
        // layout pass instead.
        if ((binding as NfFragmentScenesPreBinding).actionButton.isLaidOut &&
            !(binding as NfFragmentScenesPreBinding).actionButton.isLayoutRequested
        ) {
            if (isVisible) {
                scenesPopup = animationOverlay.showAnimationWithDefaults(
                    (binding as NfFragmentScenesPreBinding).container,
                    (binding as NfFragmentScenesPreBinding).actionButton,
                    offset = 130f
                )
            }
        } else {
            (binding as NfFragmentScenesPreBinding).actionButton.addOnLayoutChangeListener(PopupScenesPreLayoutListener(this))
        }

        (binding as NfFragmentScenesPreBinding).actionButton.setOnClickListener(PopupScenesPreClickListener(this))

        // Auto-dismiss timer: with durationSeconds 5 it waits 5000 ms, then delivers the enabled
        // flag unless a tap already nulled callback.
        viewScope.launch {
            val seconds = viewModel.getPopupInfo().durationSeconds.toLong()
            delay(seconds * 1000)
            val enabled = viewModel.getSceneConfig().getTexts().enabled
            callback?.accept(this@PopupScenesPreFragment, enabled)
            callback = null
        }
    }

    override fun onHostAttached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the overlay view saved by bindViews or the layout listener. scenesPopup stays
        // null if the overlay was never shown.
        animationOverlay.removeFromParent(scenesPopup)
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return NfFragmentScenesPreBinding.inflate(inflater, parent, false)
    }

    companion object {
        /**
         * Sets callback directly on the new instance; a tap or the timer uses it and then clears
         * it.
         */
        fun newInstance(callback: BiAction<Fragment, Boolean>): PopupScenesPreFragment {
            val fragment = PopupScenesPreFragment()
            fragment.callback = callback
            return fragment
        }
    }
}
