/*
 * Reacts to tagged events delivered through a Callback2 by logging each one with the view model's
 * log tag. For kinds with ordinal 3 or 4 it also records a tracking event under the popup's page
 * key. Ordinal 4 additionally clears the host's ad-loaded flag and, when the activity is a
 * KotsTypedActivity, switches off its loading state.
 */
package ad.delay.control

import androidx.fragment.app.FragmentActivity
import app.ads.state.LockScreenComponentProvider
import app.crypto.TextCipher
import app.download.Callback2
import app.kots.KotsTypedActivity
import app.storage.scan.trackEvent
import app.util.maps.asMap
import setupClickListeners.text.Strings
import ui.model.TaggedValue

class ActivityActionConsumer(
        private val host: PopupScenesViewModel,
        private val activity: FragmentActivity
) : Callback2<Any?> {

    override fun accept(value: Any?) {
        // Any value that is not a TaggedValue, null included, makes this cast throw before
        // anything is logged.
        val event = value as TaggedValue<*>
        with(LockScreenComponentProvider.getLockScreenComponent()) {
            // XOR-chained decoding of the log text
            val bs = byteArrayOf()
            var i1 = 18
            while (i1 >= 1) {
                val b = bs[i1]
                val i = i1 - 1
                bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
                i1 = i
            }
            bs[0] = (bs[0].toInt() xor 170).toByte()
            "${PopupScenesViewModel.logTag} ${String(bs, Charsets.UTF_8)}$event".d()
        }
        when (event.kind.ordinal) {
            3 -> trackEvent(host.getPopupInfo().pageKey, (TextCipher.decode(byteArrayOf(), 121) to Strings.decode(byteArrayOf(), 182)).asMap)
            4 -> {
                trackEvent(host.getPopupInfo().pageKey, (Strings.decode(byteArrayOf(), 123) to Strings.decode(byteArrayOf(), 205)).asMap)
                // compareAndSet changes the flag only when it is currently true, so a flag that is
                // already false stays false.
                host.adLoadedFlag.compareAndSet(true, false)
                if (activity is KotsTypedActivity) {
                    activity.setLoading(false)
                }
            }
        }

    }
}
