package app.redpack.unlock

import sdk.ad.event.AppInfo
import sdk.callback.Callback2

/** Default event callbacks of the fragment; they ignore every event, a variant other than 0 or 1 throws. */
class ClickActionConsumer(private val variant: Int) : Callback2<AppInfo> {

    override fun accept(o: AppInfo?) {
        when (variant) {
            0 -> {
            }
            1 -> {
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        val zeroAction = ClickActionConsumer(0)
        val oneAction = ClickActionConsumer(1)
    }
}
