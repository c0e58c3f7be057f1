/*
 * Handles state updates for the host fragment. Each state is logged, its kind is passed to the
 * bottom action, and one kind repaints the container.
 */
package app.redpack.unlock

import app.lockscreen.ui.R
import app.lockscreen.ui.databinding.FragmentUnlockRedPackBinding
import app.ads.state.LockScreenComponentProvider
import ui.model.TaggedValue
import app.shared.base.functions.Consumer
import app.strings.codec.bytes.lookup.StringDecoder

internal class StateConsumer(host: UnlockRedPackFragment) : Consumer<TaggedValue<*>> {
    val host: UnlockRedPackFragment = host
    override fun accept(state: TaggedValue<*>) {
        LockScreenComponentProvider.lockScreenComponent.log(StringDecoder.decode(byteArrayOf(), 60) + state)
        host.bottomAction.accept(state.kind)
        when (state.kind.ordinal) {
            // Only ordinal 3 changes the background, turning it white. The binding is cast, so it
            // must be a FragmentUnlockRedPackBinding by the time this state arrives.
            3 -> (host.binding as FragmentUnlockRedPackBinding).container.setBackgroundResource(
                R.color.OpenColorWhite)
            else -> {}
        }
    }
}
