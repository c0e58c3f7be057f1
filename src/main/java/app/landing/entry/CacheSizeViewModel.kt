package app.landing.entry

import app.ui.base.vm.BaseViewModel
import com.textguard.runtime.codec.impl.StringDecoder
import com.textguard.support.codec.StringConcat
import androidx.lifecycle.MutableLiveData

class CacheSizeViewModel : BaseViewModel() {

    var unitDivisor = 0L

    /** The cache size shown, under the name the report header sets and reads it (it divides the durations). */
    var cacheSize: Long
        get() = unitDivisor
        set(value) {
            unitDivisor = value
        }

    val smallLimit = 1024 * 1024 * 2
    val mediumLimit = smallLimit * 150
    val largeLimit = smallLimit * 400

    val valueLive = MutableLiveData<Long>()

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 30)
    }

    /** The limits are Int; the report header passes them as they are. */
    fun formatDuration(milliseconds: Int): String = formatDuration(milliseconds.toLong())

    fun formatDuration(milliseconds: Long): String {
        // Check if unitDivisor is valid
        if (unitDivisor <= 0L) return StringDecoder.decode(byteArrayOf(), 66)
        val originalMillis = milliseconds / unitDivisor
        if (originalMillis < 1L) return StringDecoder.decode(byteArrayOf(), 209)

        // Picks the largest whole unit: seconds, minutes, hours, then days
        val minutes = originalMillis / 60
        if (minutes < 1L) {
            return StringConcat.appendTail(byteArrayOf(), 59, StringBuilder().append(originalMillis))
        }
        val hours = minutes / 60
        if (hours < 1L) {
            return StringConcat.appendSuffix(byteArrayOf(), 185, StringBuilder().append(minutes))
        }
        val days = hours / 24
        if (days < 1L) {
            return StringConcat.appendTail(byteArrayOf(), 170, StringBuilder().append(hours))
        }
        return "$days"
    }

}
