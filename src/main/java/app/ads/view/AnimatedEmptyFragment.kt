/*
 * Shows an empty-screen page that combines an animated illustration, an animated title, a settings
 * popup on an icon and an ad slot. createBinding inflates the layout, and every later step casts
 * binding back to EcLayoutEmptyScreenBinding. onViewCreated sets the title text, and initData
 * loads the animation composition asynchronously. onActivityCreated then tracks the page, builds
 * the popup, binds the activity-scoped ClockViewModel, observes app events, wires the title
 * animation to the view lifecycle and requests the ad.
 */
package app.ads.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.R
import app.ads.widget.popup.PopupController
import app.analytics.PageTracker
import app.clock.ClockViewModel
import app.databinding.EcLayoutEmptyScreenBinding
import common.ads.AdContainer
import common.ads.AdManager
import common.anim.TextAnimator
import common.event.AppEventBus
import common.ktx.addLifecycleObserver
import kotlin.lazy as lazyValue
import common.ui.base.BaseBindingFragment
import common.ui.lottie.AnimationLoader
import common.ui.lottie.AnimationRequest
import io.reactivex.rxjava3.kotlin.subscribeBy

class AnimatedEmptyFragment : BaseBindingFragment() {

    companion object {
        init {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 120)
        }
    }

    /**
     * Scoped to the activity rather than the fragment, so other fragments in the same activity
     * share this instance. It is resolved lazily, on first use in onActivityCreated.
     */
    private val viewModel: ClockViewModel by lazyValue {
        ViewModelProvider(requireActivity()).get(ClockViewModel::class.java)
    }

    override fun initListeners() {}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment machinery adds the returned view itself.
        // Each cast of binding elsewhere depends on this concrete binding type.
        return DataBindingUtil.inflate<EcLayoutEmptyScreenBinding>(
            inflater,
            R.layout.ec__layout_empty_screen,
            container,
            false
        )
    }

    override fun initData() {
        val bytes = byteArrayOf()
        var index = 19
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 147).toByte()
        val name = String(bytes, oOO00O0o.o0oo0OO0.ooOO0.ooOO0)
        val request = AnimationRequest(name, "")
        // The composition arrives asynchronously, and only the success value is handled here by
        // setting it on the animation view.
        AnimationLoader(request)
            .load(resourceProvider.provide())
            .subscribeBy { composition ->
                (binding as EcLayoutEmptyScreenBinding).animationView.setComposition(composition)
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        PageTracker.trackPage(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 208))
        val settingsIcon = (binding as EcLayoutEmptyScreenBinding).settingsIcon
        // Attach the settings popup to the icon
        settingsIcon.post {
            settingsIcon?.let { view ->
                context?.let {
                    val controller = PopupController()
                    controller.fadeAllowed = false
                    controller.context = requireContext()
                    controller.activity = null
                    controller.settings = R.layout.cs__popupwindow_settings
                    // The popup runs in dialog mode and is anchored to the settings icon through
                    // AnchorViewProvider rather than the activity root.
                    controller.isDialog = true
                    controller.popupListener = SettingsPopupListener(this)
                    controller.alternativeRootView = AnchorViewProvider(view)
                    // create() runs before the click listener is set, so a click always finds a
                    // built controller.
                    controller.create()
                    view.setOnClickListener(SettingsClickListener(controller, view))
                }
            }
        }

        (binding as EcLayoutEmptyScreenBinding).setViewModel(viewModel)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        AppEventBus.events.observe(viewLifecycleOwner, EventObserver(this))

        val textAnimator = TextAnimator()
        // Each title animation run lasts 2800 ms, or 2.8 seconds.
        textAnimator.duration = 2800L

        // Start the title animation on resume and cancel it with the view
        viewLifecycleOwner.lifecycle.addLifecycleObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // This runs on every resume, so the title animation replays whenever the user
                // returns to the page.
                textAnimator.start((binding as EcLayoutEmptyScreenBinding).titleText)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The safe call covers the case where the animator was never started. Cancelling
                // here stops it from touching the destroyed view.
                textAnimator.animator?.cancel()
            }
        })

        val adManager = AdManager.getInstance()
        val bytes = byteArrayOf()
        var index = 11
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 159).toByte()
        val adKey = String(bytes, oOO00O0o.o0oo0OO0.ooOO0.ooOO0)
        val adContainer = (binding as EcLayoutEmptyScreenBinding).adContainer
        // The fragment is passed as the owner, and AdResultHandler also receives it to handle the
        // load result.
        adManager.loadAd(
            adKey,
            AdContainer.from(adContainer),
            this,
            AdCallback(),
            listener = AdResultHandler(this)
        )
    }

    /**
     * The title text is set here, before onActivityCreated starts the text animator on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as EcLayoutEmptyScreenBinding).titleText.text =
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 149)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
