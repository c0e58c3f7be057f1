/*
 * Observer base that forwards a value to onThrottled only when at least two seconds have passed
 * since the last forwarded one, and logs dropped values instead.
 */
package app.storage.scan

import androidx.lifecycle.Observer
import app.base.core.logging.internal.output.console.AppLogger
import app.text.crypt.core.codec.impl.StringCipher
import kotlin.math.abs

abstract class ThrottledObserver<T> : Observer<T> {

    //最后一次上报的时间
    private var lastEmitTime = 0L

    //如果两次上报在两秒之内，后一次会被拒绝并打印日志
    abstract fun onThrottled(value: T?)

    override fun onChanged(t: T?) {
        val time = System.currentTimeMillis()
        // Starting lastEmitTime at 0 lets the first value through, and abs keeps a backwards clock
        // jump from blocking values.
        if (abs(time - lastEmitTime) >= 2000L) {
            onThrottled(t)
            lastEmitTime = System.currentTimeMillis()
        } else {
            AppLogger.getInstance().log(StringCipher.decode(byteArrayOf(), 22) + t)
        }
    }
}
