/*
 * ResultCallback passes this to gameState.launch. When called, it replays the intro animation and
 * then the coin sound.
 */
package app.award.action

class DismissCallback(
    private val outer: ResultCallback
) : Function1<Any?, Unit> {
    override fun invoke(callbackArg: Any?) {
        ScratchersHomeFragment.playIntroAnimation(outer.fragment)
        outer.fragment.playCoinSound()
    }
}
