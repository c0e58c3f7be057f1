/*
 * Flies a number of coin icons from one view to another inside a shared container. Each coin is an
 * ImageView added to the container at the start view's position and size, then driven by its own
 * 800 ms ValueAnimator. The animators are all created in one call but delayed 200 ms apart, so the
 * coins leave in sequence. Each frame's fraction goes to a PositionUpdateListener that holds both
 * rectangles. A ViewAnimatorListener receives the container, the coin, the callback and the
 * animator for start and end events.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.ui.R
import app.ui.animation.TransitionHelper.AnimationCallback
import app.ui.animation.TransitionHelper.Bounds

object GoldFlyAnimator {
    init {
        // 类加载时执行的解码调用，结果未使用
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 177)
    }

    /**
     * All positions are measured during this call, before any delay elapses, so views that move
     * during a delay are not followed.
     */
    fun playGoldFlyAnimation(
        container: ViewGroup?,
        startView: View?,
        endView: View,
        animationCount: Int,
        config: AnimationCallback?
    ) {
        // A zero or negative count only logs a warning and adds nothing.
        if (animationCount <= 0) {
            Log.w(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 232),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 129) + animationCount
            )
            return
        } else {
            var i = 0
            while (i < animationCount) {
                // 每个动画依次延迟 200ms
                val startDelay = i * 200L

                // The null check sits inside the loop, so a missing container or start view logs
                // one warning per requested coin and adds no views.
                if (container == null || startView == null) {
                    Log.w(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 162),
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 56) + container
                                + o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 208) + startView
                                + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 245) + endView
                    )
                } else {
                    if (startDelay < 0) {
                        // 校验：delay非负
                        Log.w(
                            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 212),
                            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 64) + startDelay
                        )
                    } else {
                        // 1. Bounds计算
                        val containerLoc = IntArray(2)
                        // getLocationInWindow gives window coordinates, and subtracting the
                        // container's own gives container-local ones. For example, a container at
                        // (0, 100) and a start view at (40, 300) give a start rect at (40, 200).
                        val startViewLoc = IntArray(2)
                        val endViewLoc = IntArray(2)
                        container.getLocationInWindow(containerLoc)
                        startView.getLocationInWindow(startViewLoc)
                        endView.getLocationInWindow(endViewLoc)
                        // 2. 生成开始/结束矩形
                        val startRect: Bounds = Bounds(
                            startViewLoc.get(0) - containerLoc.get(0),
                            startViewLoc.get(1) - containerLoc.get(1),
                            startView.width,
                            startView.height
                        )
                        val endRect: Bounds = Bounds(
                            endViewLoc.get(0) - containerLoc.get(0),
                            endViewLoc.get(1) - containerLoc.get(1),
                            endView.width,
                            endView.height
                        )
                        // The coin takes the start view's width and height. It is placed with
                        // setX/setY, which set its visual position directly.
                        val flyView = ImageView(container.context)
                        flyView.setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
                        flyView.setX(startRect.left.toFloat())
                        flyView.setY(startRect.top.toFloat())
                        container.addView(
                            flyView,
                            ViewGroup.LayoutParams(
                                startRect.width,
                                startRect.height
                            )
                        )
                        // The fraction runs once from 0 to 1 over 800 ms, easing at both ends.
                        // With three coins, the last one starts at 400 ms and finishes at 1200 ms.
                        val animator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                        animator.setDuration(800L) // 常量800ms
                        animator.setRepeatCount(0) // 常量0
                        animator.setInterpolator(AccelerateDecelerateInterpolator())

                        // 更新`x`和`y`
                        val updateListener: PositionUpdateListener = PositionUpdateListener(
                            config, flyView, startRect, endRect
                        )
                        animator.addUpdateListener(updateListener)
                        animator.addListener(
                            ViewAnimatorListener(
                                container,
                                flyView,
                                config,
                                animator,
                                config
                            )
                        )

                        // The animator applies the delay, so start() returns at once. Every coin
                        // is already in the container, and later ones wait at the start position
                        // until their delay ends.
                        animator.setStartDelay(startDelay) // 延迟执行
                        animator.start() // 启动动画
                    }
                }
                i++
            }
        }
    }
}
