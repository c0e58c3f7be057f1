package app.restart

/** Restarts the app through the callback that the application gives it. */
object AppRestarter {
    private var callback: Runnable? = null

    @JvmStatic
    fun init(callback: Runnable) {
        this.callback = callback
    }
}
