/*
 * Shows a stepped guide dialog whose visible content is driven by the observable guideMode. Each
 * assignment to guideMode reports an event and updates the views: modes 0 and 1 show the tip group
 * with a hint and a looping Lottie animation, mode 2 shows the guide group, and any other value
 * closes the dialog. onCreateView inflates the binding before it sets the starting mode from
 * KeyValueStore, because the observer reads binding. The next button then advances the steps.
 */
package app.cleanup.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cache.KeyValueStore
import app.cache.EventReporter
import app.cleanup.ui.databinding.AlbumGuideBinding
import app.ui.style.ColoredText
import app.core.text.codec.impl.StringCodec
import app.framework.ui.base.dialog.BaseDialogFragment
import app.framework.ui.base.util.graphics.drawable.AlbumGuideBackground
import app.framework.ui.base.util.screen.ScreenMetrics
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlin.properties.Delegates
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class AlbumGuideDialog : BaseDialogFragment() {

    /**
     * The guideMode observer reads this, so assigning guideMode before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AlbumGuideBinding

    // 引导步骤变化时切换显示内容
    var guideMode: Int by Delegates.observable(-1) { _, _, _ ->
        when (guideMode) {
            0 -> {
                EventReporter.reportValue(StringCodec.decode(byteArrayOf(), 149))
                binding.guideGroup.visibility = View.GONE
                binding.tipGroup.visibility = View.VISIBLE
                binding.hintText.text = StringCodec.decode(byteArrayOf(), 134)
                playGuideAnimation()
            }

            1 -> {
                EventReporter.reportValue(StringCodec.decode(byteArrayOf(), 124))
                binding.guideGroup.visibility = View.GONE
                binding.tipGroup.visibility = View.VISIBLE
                binding.hintText.text = ooOO0.oOooO0(byteArrayOf(), 121)
                playGuideAnimation()
            }

            // Step 2 swaps the group visibility only; it sets no hint text and does not call
            // playGuideAnimation.
            2 -> {
                EventReporter.reportValue(ooOO0.oOooO0(byteArrayOf(), 174))
                binding.guideGroup.visibility = View.VISIBLE
                binding.tipGroup.visibility = View.GONE
            }

            else -> {
                dismiss()
            }
        }
    }

    override fun getDialogWidth(): Int = ScreenMetrics.dialogWidth()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AlbumGuideBinding.inflate(inflater, container, false)
        // The stored test group picks the first step; for example, 1 skips straight to the second
        // tip.
        guideMode = KeyValueStore.getInstance().testGroup
        binding.nextButton.setOnClickListener {
            // Starting from 0, the clicks give 1, then 2, then 3, and 3 dismisses the dialog.
            guideMode++
        }
        binding.actionButton.setOnClickListener {
            dismiss()
        }
        binding.skipButton.setOnClickListener {
            dismiss()
        }

        // Four segments are appended in order, each colored separately; Color.parseColor throws
        // IllegalArgumentException if a color string cannot be parsed.
        val coloredText = ColoredText()
        val builder = SpannableStringBuilder().apply {
            append(
                coloredText.colorize(
                    StringCodec.decode(byteArrayOf(), 255),
                    Color.parseColor(ooOO0.oOooO0(byteArrayOf(), 135))
                )
            )
            append(
                coloredText.colorize(
                    StringCodec.decode(byteArrayOf(), 190),
                    Color.parseColor(StringCodec.decode(byteArrayOf(), 38))
                )
            )
            append(
                coloredText.colorize(
                    ooOO0.oOooO0(byteArrayOf(), 179),
                    Color.parseColor(ooOO0.oOooO0(byteArrayOf(), 105))
                )
            )
            append(
                coloredText.colorize(
                    StringCodec.decode(byteArrayOf(), 102),
                    Color.parseColor(StringCodec.decode(byteArrayOf(), 32))
                )
            )
        }

        binding.descriptionText.text = builder
        return binding
    }

    override fun getDialogTheme(): Int {
        return ScreenMetrics.dialogTheme()
    }

    override fun createBackgroundDrawable(): Drawable? {
        return AlbumGuideBackground(context, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    /**
     * Clears every listener on the view, including itself, when the animation is cancelled or
     * ends.
     */
    private class GuideAnimatorListener(
        private val view: LottieAnimationView
    ) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
        }
    }

    /**
     * Any running animation is cancelled before the new listener is added, so listeners from
     * earlier calls are removed. Mode 0 loads one asset folder and animation, and every other mode
     * loads the other pair; both loop forever, restarting each time.
     */
    fun playGuideAnimation() {
        val animationView = binding.animationView
        if(animationView.isAnimating){
            animationView.cancelAnimation()
        }
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.repeatMode = LottieDrawable.RESTART
        animationView.addAnimatorListener(GuideAnimatorListener(animationView))
        if (guideMode != 0) {
            animationView.imageAssetsFolder = StringCodec.decode(byteArrayOf(), 203)
            animationView.setAnimation(ooOO0.oOooO0(byteArrayOf(), 168))
        } else {
            animationView.imageAssetsFolder = StringCodec.decode(byteArrayOf(), 56)
            animationView.setAnimation(StringCodec.decode(byteArrayOf(), 210))
        }
        animationView.playAnimation()
    }

    companion object
}
