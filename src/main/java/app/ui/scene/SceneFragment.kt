/*
 * Shows a popup scene described by an activity-scoped view model: a title styled according to the
 * scene type, an image, a message, a dismiss button and an optional action button. bindContent
 * fills the views and wires both buttons to listeners that receive this fragment. An animation
 * overlay is anchored to the dismiss button, straight away if that button is already laid out and
 * the fragment is visible, otherwise from a layout listener. The overlay view is kept so
 * onDestroyView can remove it.
 */
package app.ui.scene

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.download.TriAction
import app.battery.BatteryMonitor
import com.base.ui.core.fragment.loader.AudioAnimatorLoader
import ad.delay.control.PopupScenesViewModel
import com.sense.lock.databinding.SceneBinding
import app.storage.scan.AnimationOverlay

class SceneFragment : AudioAnimatorLoader() {

    /**
     * Scoped to the host activity, so this fragment shares the instance with anything else using
     * that activity's provider; lazy defers the requireActivity call until the first read of
     * model.
     */
    private val modelLazy = lazy { ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java) }
    /**
     * Built on first read of presenter, with this fragment passed as its last argument.
     */
    val presenterLazy = lazy { AnimationOverlay(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 71), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 23), true, this) }

    /**
     * Assigned by create before the fragment is used.
     */
    var resultCallback: TriAction<Fragment, Boolean, Int>? = null
    override fun bindContent() {
        val info = model.sceneConfig.info
        // Type 17 appends the battery level: title "Battery " with level 45 gives "Battery 45%",
        // and the colour span runs from 8 to 11, covering only "45%".
        if (info.type == 17) {
            // battery level appended to the title in its own colour
            val level = BatteryMonitor.state.level
            val str = "${info.title}$level%"
            val string = SpannableString(str)
            string.setSpan(ForegroundColorSpan(Color.parseColor(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 67))), info.title.length, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            (binding as SceneBinding).titleText.text = string
        } else if (info.type == 23) {
            // The spans below assume s1 comes first in the joined text; the second span starts at
            // s1.length and covers title.length + 1 characters, e.g. s1 length 5 and title length
            // 4 gives 5 to 10.
            val s1 = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 138)
            val s3 = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 205, StringBuilder().append(info.title))
            val string = SpannableString(o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0OO0OO(s1, s3))
            string.setSpan(ForegroundColorSpan(Color.parseColor(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 30))), 1, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            string.setSpan(ForegroundColorSpan(Color.parseColor(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 81))), s1.length, s1.length + info.title.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            (binding as SceneBinding).titleText.text = string
        } else {
            (binding as SceneBinding).titleText.text = info.title
        }
        (binding as SceneBinding).image.setImageResource(model.sceneConfig.imageRes)
        (binding as SceneBinding).messageText.text = info.message
        (binding as SceneBinding).dismissButton.text = info.dismissText
        val actionText = info.actionText
        // isEmpty is true for both null and "", so either hides the action button.
        if (TextUtils.isEmpty(actionText)) {
            (binding as SceneBinding).nextButton.isVisible = false
        } else {
            (binding as SceneBinding).nextButton.isVisible = true
            (binding as SceneBinding).nextButton.text = actionText
        }

        // show the overlay once the dismiss button has been laid out
        if (!(binding as SceneBinding).dismissButton.isLaidOut || (binding as SceneBinding).dismissButton.isLayoutRequested) {
            (binding as SceneBinding).dismissButton.addOnLayoutChangeListener(AnchorLayoutChangeListener(this))
        } else if (isVisible) {
            // The overlay is anchored to the dismiss button inside contentLayout at 130 dp;
            // keeping the returned view lets onDestroyView remove it.
            overlayView = presenter.showAnimationWithDefaults((binding as SceneBinding).contentLayout, (binding as SceneBinding).dismissButton, sizeDp = 130.0F)
        }

        (binding as SceneBinding).dismissButton.setOnClickListener(DismissClickListener(this))
        (binding as SceneBinding).nextButton.setOnClickListener(NextClickListener(this))
    }

    override fun onSceneReady() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown so the overlay does not outlive this view hierarchy.
        presenter.removeFromParent(overlayView)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated without attaching to the container.
        return SceneBinding.inflate(inflater, container, false)
    }

    val model: PopupScenesViewModel by modelLazy
    val presenter: AnimationOverlay by presenterLazy
    var overlayView: View? = null

    companion object {
        /**
         * Builds a new fragment with its callback already set.
         */
        fun create(resultCallback: TriAction<Fragment, Boolean, Int>): SceneFragment {
            return SceneFragment().apply {
                this.resultCallback = resultCallback
            }
        }
    }
}
