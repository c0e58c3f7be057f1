/*
 * Launches icons that fly from a source view to a target view inside a container, and provides the
 * per-frame step that moves and resizes them. startAnimations measures both views relative to the
 * container and copies the source image into a new ImageView added at the source's place. It then
 * hands that icon to TransitionAnimator with a LottieAnimationAction, staggering icons 200 ms
 * apart. Only the first icon carries the caller's callback. TransitionStateObserver drives each
 * frame through interpolateView.
 */
package app.ui.animation

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.resources.strings.ByteStringLookup
import app.ui.animation.transition.TransitionAnimator
import app.utils.extensions.findActivity
import support.text.StringCipher

object TransitionHelper {

    private val TAG = ByteStringLookup.lookup(byteArrayOf(), 79)

    /**
     * Interface for animation lifecycle callbacks.
     */
    interface AnimationCallback {
        fun onStart(animator: Animator)

        // Receives the animation progress, from 0 at the source to 1 at the target.
        fun update(f:Float)

        fun onEnd(animator: Animator)
    }

    /**
     * Simple data class to hold view bounds.
     */
    data class Bounds(
        var left: Int,
        var top: Int,
        var width: Int,
        var height: Int
    )

    /**
     * Lets a source view supply its own drawable for the flying icon; it is checked before the
     * ImageView case.
     */
    interface DrawableProvider{
        fun getDrawable() : Drawable
    }

    /**
     * Start multiple flying icon animations from source view to target view.
     * @param container The root view to add the moving view to
     * @param source The view to animate from
     * @param target The view to animate to
     * @param count Number of icons to animate
     * @param callback Callback with animation lifecycle events
     */
    fun startAnimations(
         container: ViewGroup?,
        source: View?,
        target: View,
        count: Int,
        callback: AnimationCallback
    ) {

        // Zero or negative counts log and return, so no icon is added and the callback never
        // fires.
        if (count<=0){
            Log.w(StringCipher.decode(byteArrayOf(), 175), StringCipher.decode(byteArrayOf(), 59) + count)
            return
        }
        repeat(count) {
            // Only the first icon reports onStart, update and onEnd, so the callback sees one
            // animation for the whole batch.
            val callbackForIteration = if (it == 0) callback else null
            // Icons start 0, 200, 400 ms apart; count 3 starts the last icon at 400 ms.
            val delayMs = it * 200L
            // Skip this icon when the container or the source view is missing
            if (container == null || source == null) {
                Log.w(
                    StringCipher.decode(byteArrayOf(), 86),
                    StringCipher.decode(byteArrayOf(), 84) + container + ByteStringLookup.lookup(byteArrayOf(), 160) + source
                            + ByteStringLookup.lookup(byteArrayOf(), 24) + target
                )
                return@repeat
            }
            if (delayMs < 0) {
                Log.w(ByteStringLookup.lookup(byteArrayOf(), 159), StringCipher.decode(byteArrayOf(), 8) + delayMs)
                return@repeat
            }

            val rootViewLocation = IntArray(2)
            val sourceLocation = IntArray(2)
            val targetLocation = IntArray(2)

            // Subtracting the container's window position gives offsets usable as child x and y.
            // For example, a source at (300, 500) in a container at (0, 80) starts at (300, 420).
            container.getLocationInWindow(rootViewLocation)
            source.getLocationInWindow(sourceLocation)
            target.getLocationInWindow(targetLocation)

            val startRect = Bounds(
                sourceLocation[0] - rootViewLocation[0],
                sourceLocation[1] - rootViewLocation[1],
                source.width,
                source.height
            )

            val endRect = Bounds(
                targetLocation[0] - rootViewLocation[0],
                targetLocation[1] - rootViewLocation[1],
                target.width,
                target.height
            )

            val icon = ImageView(container.context)

            // The DrawableProvider branch comes first, so an ImageView that also implements it
            // uses getDrawable(); other views contribute only their background.
            when(source){
                is DrawableProvider ->
                    icon.setImageDrawable(source.getDrawable())
                is ImageView ->
                    icon.setImageDrawable(source.drawable)
                else ->
                    icon.background = source.background

            }

            icon.apply {
                x = startRect.left.toFloat()
                y = startRect.top.toFloat()
                // The icon begins at the source's size; interpolateView later resizes it toward
                // the target's size.
                container.addView(icon, ViewGroup.LayoutParams(
                    startRect.width,
                    startRect.height
                )

                )
            }

            val activity = source.context.findActivity()
            activity?.let {
                // Each icon runs for 800 ms from progress 0 to 1 after its staggered delay, eased
                // by accelerate-decelerate.
                TransitionAnimator(
                    it,
                    LottieAnimationAction(
                        target = it,
                        imageView = icon,
                        startRect = startRect,
                        endRect = endRect,
                        container = container,
                        duration = delayMs,
                        config = callbackForIteration
                    )
                ).animate(
                    delay = delayMs,
                    duration = 800L,
                    customInterpolator = AccelerateDecelerateInterpolator(),
                    startProgress = 0f,
                    endProgress = 1f
                )
            }

        }
    }

    /**
     * Interpolate view position and size between two bounds.
     */
    internal fun interpolateView(
        view: View,
        startBounds: Bounds,
        endBounds: Bounds,
        progress: Float
    ) {
        val endLeft = endBounds.left
        val startLeft = startBounds.left
        val endTop = endBounds.top
        val startTop = startBounds.top

        val endWidth = endBounds.width
        val startWidth = startBounds.width
        val endHeight = endBounds.height
        val startHeight = startBounds.height

        // Linear blend: left 100 to 300 at progress 0.5 puts x at 200.
        view.x = startLeft + (endLeft - startLeft) * progress
        view.y = startTop + (endTop - startTop) * progress

        // Assigning layoutParams back triggers a new layout. Sizes are truncated, so width 48 to
        // 25 at 0.5 becomes 36.
        val params = view.layoutParams
        params.width = (startWidth + (endWidth - startWidth) * progress).toInt()
        params.height = (startHeight + (endHeight - startHeight) * progress).toInt()
        view.layoutParams = params
    }
}
