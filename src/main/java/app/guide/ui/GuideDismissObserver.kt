/*
 * When invoked, cancels whatever animator the shared holder contains and ignores the Boolean.
 * Nothing happens while the holder is still null.
 */
package app.guide.ui

import app.download.Callback2
import ui.animation.LifecycleAnimator as AnimatorBinder
import kotlin.jvm.internal.Ref

class GuideDismissObserver<T>(
    val targetHolder: Ref.ObjectRef<AnimatorBinder?>
) : Callback2<Boolean> {
    override fun accept(data: Boolean) {
        val target = targetHolder.element
        target?.cancel()
    }
}
