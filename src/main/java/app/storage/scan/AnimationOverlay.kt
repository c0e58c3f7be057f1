/*
 * Places a Lottie animation over a target view inside a container and hands back the new view.
 * Each show call creates the animation view, loads the configured asset folder and file, and
 * starts playback, repeating forever if looping is on. It then sizes the view from dp and
 * positions it relative to the container before adding it. In its init block the overlay registers
 * itself with the owner's lifecycle, so the destroy event cancels the animation.
 */
package app.storage.scan

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.observe.lifecycle.LifecycleObserver
import app.support.common.ext.util.lifecycle.LifecycleSupport
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class AnimationOverlay(
    //动画asset文件夹
    private var imageFolder: String,
    //动画asset文件名
    private var animationFile: String,
    //动画是否循环播放
    private var loop: Boolean,
    //注册Lifecycle
    private val owner: LifecycleOwner
) : LifecycleObserver {

    /**
     * Holds only the view from the latest showAnimation call; each call replaces it, so ON_DESTROY
     * cancels that one alone.
     */
    private lateinit var animationView: LottieAnimationView

    init {
        // Registering in init ties cancellation to the owner's destroy event for the overlay's
        // whole life.
        LifecycleSupport.addObserver(owner.lifecycle, this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        // The check covers destroy arriving before any showAnimation call, while the lateinit
        // field is still unset.
        if (::animationView.isInitialized) animationView.cancelAnimation()
    }


    /*
     * screenTopView：在哪个view上显示动画
     * topView：显示动画时传送的view
     * offsetX：偏移X
     * offsetY：偏移Y
     * size：动画的大小
     * 返回一个lottie动画的动画view
     * */
    fun showAnimation(
        screenTopView: ViewGroup,
        topView: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        size: Float = 60f
    ): View {
        // Both window positions are read so the placement can be expressed in screenTopView's own
        // frame, since that view becomes the parent.
        val parentViewArray = IntArray(2)
        val menuViewArray = IntArray(2)
        screenTopView.getLocationInWindow(parentViewArray)
        topView.getLocationInWindow(menuViewArray)

        //显示动画，并移动到menuView上层
        val context = screenTopView.context
        animationView = LottieAnimationView(context)
        animationView.imageAssetsFolder = imageFolder
        animationView.setAnimation(animationFile)

        //设置动画
        if (loop) {
            animationView.repeatCount = LottieDrawable.INFINITE
        }
        animationView.playAnimation()

        //dp转像素
        val densityDpi = Resources.getSystem().displayMetrics.density
        // Converts size from dp to pixels with rounding: 60 dp at density 2.75 gives 165 + 0.5 =
        // 165.5, truncated to 165; width and height match, so the view is square.
        val width = (size * densityDpi + 0.5f).toInt()
        val height = (size * densityDpi + 0.5f).toInt()
        //设置位置
        animationView.x =
            menuViewArray[0].toFloat() - parentViewArray[0] + topView.width / 2 + offsetX

        // Vertically the animation is centred on topView, using integer division: a 100 px topView
        // and a 165 px animation give (100 - 165) / 2 = -32. Horizontally its left edge sits at
        // topView's centre.
        animationView.y =
            menuViewArray[1].toFloat() - parentViewArray[1] + (topView.height - height) / 2 + offsetY
        screenTopView.addView(animationView, ViewGroup.LayoutParams(width, height))
        return animationView
    }


    /**
     * Forwards every argument unchanged, passing sizeDp as size.
     */
    fun showAnimationWithDefaults(
        screenTopView: ViewGroup,
        topView: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        sizeDp: Float = 60f
    ): View = showAnimation(screenTopView, topView, offsetX, offsetY, sizeDp)

    /** The call form of the popup-scene pre-screen, which names the animation's size `offset`. */
    fun showAnimationWithDefaults(screenTopView: ViewGroup, topView: View, offset: Float): View =
        showAnimation(screenTopView, topView, size = offset)

    /**
     * Bits 4, 8 and 16 of mask pick the defaults for offsetX, offsetY and size. For example, mask
     * 12 zeroes both offsets and keeps size; other bits have no effect.
     */
    companion object {
        /** The call with defaults in its static form: a set bit of [mask] takes that argument's default. */
        @JvmStatic
        fun showAnimationWithDefaults(
            overlay: AnimationOverlay, screenTopView: ViewGroup, topView: View,
            offsetX: Int, offsetY: Int, size: Float, mask: Int
        ): View = overlay.showAnimation(
            screenTopView, topView,
            if (mask and 4 != 0) 0 else offsetX,
            if (mask and 8 != 0) 0 else offsetY,
            if (mask and 16 != 0) 60f else size
        )
    }

    //移除一个view的从父容器中
    fun removeFromParent(view: View?) {
        // A null view is ignored.
        view ?: return
        val parent = view.parent
        // Does nothing when the view has no parent or its parent is not a ViewGroup.
        if (parent != null && parent is ViewGroup) {
            parent.removeView(view)
        }
    }
}
