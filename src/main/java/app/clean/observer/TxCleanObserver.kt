/*
 * On each resume, decides a flag and stores it in cleanEnabled. If the first stored long is at
 * most 1000, tab 4's visibility decides the flag. Otherwise, if a second stored long is at most
 * 1000, tab 5's visibility decides it, but only after a wait of Fibonacci(cleanCount) minutes. In
 * all other cases the flag is false.
 */
package app.clean.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.storage.PrefsStore
import app.home.registry.TabRegistry
import app.crash.report.Logger
import app.strings.codec.text.decoder.StringDecoder
import guard.text.codec.cipher.StringCipher
import java.util.concurrent.atomic.AtomicBoolean

class TxCleanObserver : LifecycleEventObserver {
    val cleanEnabled = AtomicBoolean(false)
    /**
     * Both counters are plain instance fields, so the wait sequence starts over for each new
     * observer.
     */
    var lastCleanTime = 0L
    var cleanCount = 0

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            val installTime = PrefsStore.instance.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 79), 0L)
            var enabled = false

            if (installTime <= 1000) {
                Logger.log(StringDecoder.decode(byteArrayOf(), 92), StringCipher.decode(byteArrayOf(), 185))
                enabled = TabRegistry.instance.getTab(4)?.visible?.invoke() ?: false
            } else if (PrefsStore.instance.mmkv.decodeLong(StringCipher.decode(byteArrayOf(), 128), 0L) <= 1000) {
                Logger.log(StringCipher.decode(byteArrayOf(), 52), StringCipher.decode(byteArrayOf(), 30) + cleanCount + StringDecoder.decode(byteArrayOf(), 23) + lastCleanTime)
                val now = System.currentTimeMillis()

                // The wait between cleans is the Fibonacci number of the clean count, in minutes
                var minutes = cleanCount
                // Example: cleanCount 5 steps through 1, 2, 3, 5, which gives a 5-minute wait;
                // counts 0 and 1 give 0 and 1 minutes.
                if (minutes >= 2) {
                    var previous = 0
                    var current = 1
                    var next = 0
                    for (step in 2..minutes) {
                        next = previous + current
                        previous = current
                        current = next
                    }
                    minutes = next
                }
                val interval = minutes * 60 * 1000

                Logger.log(StringDecoder.decode(byteArrayOf(), 108), StringCipher.decode(byteArrayOf(), 145) + (now - cleanCount) + StringDecoder.decode(byteArrayOf(), 70) + interval)
                // With lastCleanTime at 0 on the first pass, the wait is met at once. Each pass
                // that meets it raises the count and stamps the time.
                if (now - lastCleanTime >= interval) {
                    cleanCount++
                    lastCleanTime = now
                    enabled = TabRegistry.instance.getTab(5)?.visible?.invoke() ?: false
                }
            }

            Logger.log(StringCipher.decode(byteArrayOf(), 171), StringDecoder.decode(byteArrayOf(), 52) + enabled)
            // A pass that does not meet the wait clears the flag to false.
            cleanEnabled.set(enabled)
        }
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 28)
        }
    }
}
