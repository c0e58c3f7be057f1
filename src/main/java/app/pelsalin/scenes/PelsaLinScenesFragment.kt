/*
 * Shows a confirmation dialog for an ApkUselessPopupScenes scene read from an activity-scoped
 * PopupScenesViewModel. bindScenes fills in the title, description and button text, lists up to
 * four apps in a four-column grid, and highlights the action button through AnimationOverlay. For
 * any other scene type, the dismiss callback gets false instead. A tap on the button is handled by
 * PelsaLinClickListener, and onDestroyView removes the highlight view.
 */
package app.pelsalin.scenes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.app.main.R
import com.app.main.databinding.PreApkBinding
import app.storage.scan.AnimationOverlay
import app.popup.manager.model.ApkUselessPopupScenes
import app.itemstore.model.AppInfo
import ad.delay.control.PopupScenesViewModel
import app.scenes.adapter.ApkAdapter
import com.base.ui.dialog.common.confirm.RecycledConfirmDialog
import com.common.kit.core.ext.delegate.fastLazy
import com.drakeet.multitype.MultiTypeAdapter
import com.guard.strings.codec.impl.StringDecoder
import app.download.BiAction
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import androidx.fragment.app.Fragment

class PelsaLinScenesFragment : RecycledConfirmDialog() {
    /**
     * Receives this fragment and whether the action button was pressed; it is set to null after
     * each call, so it fires once per assignment.
     */
    var dismissCallback: BiAction<Fragment, Boolean>? = null
    val presenter: PopupScenesViewModel by fastLazy {
        // Taken from the activity's ViewModelProvider, so it holds the scene that other users of
        // the same activity stored there.
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }
    val scenesAdapter: MultiTypeAdapter by fastLazy {
        MultiTypeAdapter().apply {
            register(AppInfo::class, ApkAdapter())
        }
    }
    val animator by fastLazy {
        AnimationOverlay(
            StringDecoder.decode(byteArrayOf(), 47),
            ooOO0.oOooO0(byteArrayOf(), 132),
            true,
            this
        )
    }
    /**
     * Overlay view returned by the animator, kept so onDestroyView can detach it; it stays null
     * until a highlight is shown.
     */
    var highlightView: View? = null
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<PreApkBinding>(inflater, R.layout.nf_fragment_scenes_pre_apk, parent, false, null)
    }

    override fun bindScenes() {
        (binding as PreApkBinding).run {
            val scene = presenter.sceneConfig
            if (scene !is ApkUselessPopupScenes) {
                dismissCallback?.accept(this@PelsaLinScenesFragment, false)
                dismissCallback = null
                // This leaves only the run block, so the grid layout manager and click listener
                // below are still set for an unsupported scene.
                return@run
            }

            titleView.text = presenter.sceneConfig.scene.title
            descriptionView.text = presenter.sceneConfig.scene.description
            actionButton.text = presenter.sceneConfig.scene.buttonText
            // Show the highlight now if the button is already laid out, else after its next layout.
            if (actionButton.isLaidOut && !actionButton.isLayoutRequested) {
                if (isVisible) {
                    highlightView = animator.showAnimationWithDefaults(
                        contentLayout,
                        actionButton,
                        sizeDp = 130f
                    )
                }
            } else {
                actionButton.addOnLayoutChangeListener(LayoutChangeListener(this@PelsaLinScenesFragment))
            }

            // With null tasks the list is left as it was. Only the first four tasks fill the
            // single grid row: six tasks give items 0 to 3, and three tasks are shown unchanged.
            scene.getTasks()?.let { tasks ->
                if (appsRecycler.adapter == null) {
                    // Attached only when missing, so a repeated bind reuses the same adapter.
                    appsRecycler.adapter = scenesAdapter
                }
                val displayedApps = if (tasks.size >= 4) {
                    tasks.subList(0, 4)
                } else {
                    tasks
                }
                scenesAdapter.items = displayedApps
                scenesAdapter.notifyDataSetChanged()
            }
        }

        (binding as PreApkBinding).appsRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        (binding as PreApkBinding).actionButton.setOnClickListener(PelsaLinClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the highlight that bindScenes or LayoutChangeListener may have added.
        animator.removeFromParent(highlightView)
    }

    /**
     * Overridden as a no-op, so this fragment does no binding cleanup of its own.
     */
    override fun clearBindings() = Unit

    companion object {
        init {
            ooOO0.oOooO0(byteArrayOf(), 226)
        }
    }
}
