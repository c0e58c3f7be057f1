/*
 * Shows the install scene as a confirm dialog, filling its title, subtitle, button text, icon and
 * name from the scene config of an activity-scoped view model. bindData either reports false to
 * the callback when the config is of another type, or fills the views and adds a 130dp pulse over
 * the install button once the button is laid out. The pulse view is kept until onDestroyView
 * removes it.
 */
package app.scenes.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.base.ui.widget.dialog.confirm.RecycledConfirmDialog
import app.storage.scan.AnimationOverlay
import app.client.core.databinding.PreInstallBinding
import app.popup.manager.model.AppInstallPopupScenes
import ad.delay.control.PopupScenesViewModel
import app.download.BiAction
import androidx.fragment.app.Fragment

class PreInstallFragment : RecycledConfirmDialog<PreInstallBinding>() {

    /**
     * Set through newInstance; on the failed-config path it is cleared after reporting false.
     */
    var callback: BiAction<Fragment, Boolean>? = null

    private var animationView: View? = null

    /** The pulse over the button, under the name the layout listener sets it by. */
    var previewView: View?
        get() = animationView
        set(value) {
            animationView = value
        }

    /**
     * Scoped to the activity, so this dialog reads the same view model instance as other fragments
     * of that activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    /**
     * Built on first use, either in the layout listener or in onDestroyView.
     */
    val animatorLazy = lazy {
        AnimationOverlay(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 135),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 207),
            true,
            this
        )
    }

    override fun bindData() {
        val config = viewModel.sceneConfig
        // Any other config type leaves the views unfilled and reports false at once.
        if (config !is AppInstallPopupScenes) {
            callback?.accept(this, false)
            callback = null
        } else {
            binding.titleView.text = viewModel.sceneConfig.scene.title
            binding.subtitleView.text = viewModel.sceneConfig.scene.subtitle
            binding.installButton.text = viewModel.sceneConfig.scene.buttonText
            // When get() returns null, the icon and name keep their layout defaults.
            val info = config.popupRef.get()
            if (info != null) {
                binding.iconView.setImageDrawable(info.icon)
                binding.nameView.text = info.checksum
            }
            // Waits until the button has its size and place, which the pulse is positioned from;
            // isVisible skips it if the dialog is hidden by then.
            binding.installButton.doOnLayout {
                if (isVisible) {
                    animationView = animatorLazy.value.showAnimationWithDefaults(binding.rootLayout, binding.installButton, sizeDp = 130f)
                }
            }
        }
        // Set on both branches, so the button has a click handler even after the config check
        // fails.
        binding.installButton.setOnClickListener(ConfirmClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pulse added by the layout listener as the views go away.
        animatorLazy.value.removeFromParent(animationView)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PreInstallBinding {
        return PreInstallBinding.inflate(inflater, container, false)
    }

    override fun initObservers() {}

    companion object {
        /** The page of the install scene; [callback] gets the page and whether the user went on. */
        fun newInstance(callback: BiAction<Fragment, Boolean>): PreInstallFragment =
            PreInstallFragment().apply { this.callback = callback }

        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 234)
        }
    }
}
