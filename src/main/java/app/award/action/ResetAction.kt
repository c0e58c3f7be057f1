/*
 * Callback that ignores its Int argument, replays the fragment's intro animation, then plays the
 * coin sound.
 */
package app.award.action

import kotlin.jvm.internal.Lambda

internal class ResetAction(val outer: ScratchersHomeFragment) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(p1: Int) {
        ScratchersHomeFragment.playIntroAnimation(outer)
        outer.playCoinSound()
    }
}
