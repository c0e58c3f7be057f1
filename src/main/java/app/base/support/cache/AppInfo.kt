package app.base.support.cache

/** A value that is valid for [lifetimeMillis] after its [timestamp]. */
class AppInfo<T>(private val lifetimeMillis: Long) {
    var value: T? = null
    var timestamp: Long = 0L

    fun get(): T? = if (System.currentTimeMillis() - timestamp < lifetimeMillis) value else null
}
