package app.redpack.unlock

import app.lockscreen.ui.R
import app.lockscreen.ui.databinding.FragmentUnlockRedPackBinding
import app.ads.state.LockScreenComponentProvider
import ui.model.TaggedValue
import io.reactivex.rxjava3.functions.Consumer
import tools.text.codec.decoder.StringDecoder

internal class StateConsumer(host: UnlockRedPackFragment) : Consumer<TaggedValue> {
    val host: UnlockRedPackFragment = host
    override fun accept(state: TaggedValue) {
        LockScreenComponentProvider.lockScreenComponent.log(StringDecoder.decode(byteArrayOf(), 60) + state)
        host.bottomAction.accept(state.kind)
        when (state.kind.ordinal) {
            3 -> (host.binding as FragmentUnlockRedPackBinding).container.setBackgroundResource(
                R.color.OpenColorWhite)
            else -> {}
        }
    }
}
