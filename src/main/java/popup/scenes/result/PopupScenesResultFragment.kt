/*
 * Shows the result screen of a popup scene. On data setup it reports an event for the scene,
 * starts the Lottie animation, and fills the note and footer text from the scene's result element.
 * After a delay based on the popup count, it calls a one-shot callback. The view model is shared
 * with the host activity, so popupInfo and sceneConfig hold whatever was set there.
 * pendingCallback is only notified if it is assigned before that delay ends.
 */
package popup.scenes.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.scenes.databinding.PopupScenesResultBinding
import ad.delay.control.PopupScenesViewModel
import com.app.scenes.report.EventReporter
import com.base.ui.view.fragment.binding.AudioAnimatorLoader
import app.download.BiAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopupScenesResultFragment : AudioAnimatorLoader<PopupScenesResultBinding,
        PopupScenesViewModel>() {

    companion object {
        val KEY = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (148 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Scoped to the activity, so this is the same instance other fragments of that activity get.
     * The first access must happen while attached, since requireActivity throws otherwise.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            PopupScenesViewModel::class.java
        )
    }

    override fun initData() {
        val sceneId = viewModel.popupInfo.sceneId
        val params = mapOf(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 205) to
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 160)
        )

        EventReporter.report(sceneId, params)

        // 数秒后通知回调
        fragmentScope.launch {
            // The wait in seconds equals popupCount; for example, a count of 3 waits 3000 ms, and
            // zero or a negative count resumes at once.
            delay(viewModel.popupInfo.popupCount * 1_000L)
            pendingCallback?.accept(this@PopupScenesResultFragment, true)
            // Cleared after use so a later run of this block finds null and does not notify the
            // same caller twice.
            pendingCallback = null
        }

        // 加载动画文件
        binding.fragmentResultLottie.apply {
            setImageAssetsFolder(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 87))
            setAnimation(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 108))
            o0o0O0OO()
        }

        viewModel.run {
            val sceneElementBean = sceneConfig.resultElement()
            binding.noteText.text = sceneElementBean.note
            binding.footerText.text = sceneElementBean.footer
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives this fragment and true once the delay ends; if it is null, nobody is notified.
     */
    var pendingCallback: BiAction<Fragment, Boolean>? = null

    override fun onTeardown() { }

    override fun createView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding {
        // Not attached to the parent here; the caller adds the inflated view itself.
        return PopupScenesResultBinding.inflate(
            inflater,
            parent,
            false
        )
    }

}
