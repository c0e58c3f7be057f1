package app.props.console

/** Values the console works out once per process. */
object ConsoleCache {

    class Cached<T> {
        var value: T? = null
    }

    /** Whether the app runs on the day it was first installed. */
    val firstDayFlag = Cached<Boolean>()
}
