package app.core.util

/** The shared helpers, by the nested name the comparators call them under. */
object ArrayHelpers {
    val AdLogger = ad.common.util.log.base.ArrayHelpers.AdLogger
}
