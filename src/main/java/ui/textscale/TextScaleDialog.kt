/*
 * Shows a bottom-anchored dialog with a three-step seek bar that sets the overall text scale
 * through SettingsHolder. TextScaleSeekListener highlights the chosen option and applies the scale
 * while the bar moves, and the confirm button applies the current step again and closes the
 * dialog. Page events go to AnalyticsHub when the view is created and destroyed.
 */
package ui.textscale

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.dialog.fragment.BaseDialogFragment
import app.base.ui.dialog.util.screen.ScreenMetrics
import app.cache3.AnalyticsHub
import app.core.util.view.onThrottledClick
import app.main.feature.ui.databinding.TextScaleDialogBinding
import app.storage.PrefsStore
import app.security.strings.codec.impl.StringDecoder
import lib.text.crypto.internal.Strings
import lib.ui.animation3.font.SettingsHolder

class TextScaleDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateBinding and read by TextScaleSeekListener, so it must be set before any
     * seek callback runs.
     */
    internal lateinit var binding: TextScaleDialogBinding

    override fun getGravity() = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

    override fun onDismissed() = Unit

    override fun getDialogWidth() = ScreenMetrics.dialogWidth()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        TextScaleDialogBinding.inflate(inflater, container, false).also { binding = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHub.trackPage(StringDecoder.decode(byteArrayOf(), 249))

        // The listener is attached before progress is restored, so a saved step other than 0 fires
        // onProgressChanged with fromUser false, which highlights and applies it.
        binding.seekBar.setOnSeekBarChangeListener(TextScaleSeekListener(this))
        // Allows steps 0, 1 and 2, and the SeekBar clamps a saved value above 2 to 2.
        binding.seekBar.max = 2
        binding.seekBar.progress = SettingsHolder.get().getProgress()

        binding.confirmButton.onThrottledClick {
            val progress = binding.seekBar.progress
            applyProgress(progress)
            dismiss()
        }

        // Track dialog shown
        val prefs = PrefsStore.instance
        val now = System.currentTimeMillis()
        // Saves the time of display in milliseconds since the epoch.
        prefs.store.encode(StringDecoder.decode(byteArrayOf(), 208), now)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AnalyticsHub.trackPage(StringDecoder.decode(byteArrayOf(), 14))
    }

    /**
     * 根据 SeekBar 位置应用总体缩放。
     */
    internal fun applyProgress(progress: Int) {
        // Both seek changes and the confirm button come through here.
        val instance = SettingsHolder.get()

        val scale = instance.scaleFor(progress)
        instance.scaleStore.setScale(scale)
    }

    companion object {
        init {
            Strings.decode(byteArrayOf(), 135)
        }
    }
}
