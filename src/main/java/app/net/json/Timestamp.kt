/*
 * Holds a mutable millisecond time that defaults to creation time; refresh() resets it to now.
 */
package app.net.json

/**
 * 时间戳类
 */
open class Timestamp(time: Long = System.currentTimeMillis()) {
    @JvmField
    var time: Long

    init {
        this.time = time
    }

    open fun refresh(): Unit {
        time = System.currentTimeMillis()
    }
}
