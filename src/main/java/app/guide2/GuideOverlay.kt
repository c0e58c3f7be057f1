/*
 * Places a Lottie animation over a target view inside a container and removes it later.
 * addAnimation converts targetSize from dp to pixels and positions the animation from the target's
 * location relative to the container, both in window coordinates. It then starts playback and adds
 * the animation to the container with a square size. detachView takes a view back out of its
 * parent when that parent is a ViewGroup.
 */
package app.guide2

import android.view.View
import android.view.ViewGroup
import app.base.lib.core.di.holder.AppComponentHolder
import app.text.codec.core.impl.StringDecoder
import com.airbnb.lottie.LottieAnimationView

class GuideOverlay(
    // 图片资源文件夹名称
    var imageFolder: String = StringDecoder.decode(byteArrayOf(), 21),

    // 动画文件名
    var animationName: String = StringDecoder.decode(byteArrayOf(), 108),

    // 是否无限循环播放（默认循环）
    var loop: Boolean = true
){

    fun addAnimation(container:ViewGroup, target: View,xOffset: Int,yOffset: Int, targetSize: Int):View {
        val locationOverlay = IntArray(2)
        val locationTarget = IntArray(2)

        container.getLocationInWindow(locationOverlay)
        // 获取目标View在窗口中的位置
        target.getLocationInWindow(locationTarget)


        // 计算目标中心位置（相对于父容器）
        val parentCenterX = locationTarget[0] - locationOverlay[0] + target.width / 2
        // Unlike X, Y subtracts the animation's pixel size (targetSize dp times density, rounded)
        // before halving, so the animation is vertically centred while its left edge sits at the
        // target's horizontal centre; e.g. height 200 px, 40 dp at density 2 gives 80 px, so
        // (200-80)/2 = 60.
        val parentCenterY =
            locationTarget[1] - locationOverlay[1] + (target.height - (targetSize * (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density) + 0.5f).toInt()) / 2

        val animationView = LottieAnimationView(container.context).apply {
            imageAssetsFolder = this@GuideOverlay.imageFolder
            setAnimation(this@GuideOverlay.animationName)
            if (this@GuideOverlay.loop) repeatCount = -1
            playAnimation()

            this.x = parentCenterX.toFloat() + xOffset
            this.y = parentCenterY.toFloat() + yOffset
        }

        container.addView(
            animationView,
            ViewGroup.LayoutParams(
                (targetSize * (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density) + 0.5f).toInt(),
                (targetSize * (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density) + 0.5f).toInt()
            )
        )
        return animationView
    }

    /**
     * The Float size is truncated, not rounded, so 24.9 dp becomes 24 dp.
     */
    fun addAnimation(container: ViewGroup, target: View, xOffset: Int, yOffset: Int, targetSize: Float): View =
        addAnimation(container, target, xOffset, yOffset, targetSize.toInt())

    fun detachView(view: View?) {
        view?.let {
            // 获取父容器并移除
            val parent = it.parent
            if (parent is ViewGroup) {
                parent.removeView(it)
            }
        }

    }

}
