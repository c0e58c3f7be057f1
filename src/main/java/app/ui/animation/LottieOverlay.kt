/*
 * Plays a Lottie animation from the configured asset and image folder in a new view laid over a
 * target view inside a container. It loops forever unless loop is false and returns that view,
 * which stays in the container until something removes it.
 */
package app.ui.animation

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class LottieOverlay(
    val imageFolder: String = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 163),
    val animationAsset: String = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 83),
    val loop: Boolean = true,
) {
    /**
     * 在容器中播放 Lottie 动画并对齐目标 View
     * @param sizeDp 动画尺寸（dp）
     */
    fun play(container: ViewGroup, target: View, offsetX: Int = 0, offsetY: Int = 0, sizeDp: Float = 60f): View {
        val containerLocation = IntArray(2)
        val targetLocation = IntArray(2)

        container.getLocationInWindow(containerLocation)
        target.getLocationInWindow(targetLocation)
        // 2. 创建 Lottie 动画视图
        val lottieView = LottieAnimationView(container.context).apply {
            imageAssetsFolder = imageFolder
            setAnimation(animationAsset)
            if (loop) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        // The view is square, sizeDp on each side; at density 2.0 the default 60 dp gives 120 px.
        val widthPx =  DensityUtils.dpToPx(sizeDp).toInt()
        val heightPx =  DensityUtils.dpToPx(sizeDp).toInt()

        // 计算位置：横向从目标中心开始，纵向居中
        val centerX = targetLocation[0] - containerLocation[0] + (target.width / 2) + offsetX
        val centerY = targetLocation[1] - containerLocation[1] + ((target.height) - heightPx) / 2 + offsetY

        lottieView.x = centerX.toFloat()
        lottieView.y = centerY.toFloat()

        // 4. 将动画视图添加到容器中
        container.addView(lottieView, ViewGroup.LayoutParams(widthPx, heightPx))
        return lottieView
    }
}
