package app.sdk.core.util.compare

/** The ad logger's helpers under this package's name; its [AdLogger] is the one of `ad.common.util.log.base`. */
object ArrayHelpers {
    val AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
}
