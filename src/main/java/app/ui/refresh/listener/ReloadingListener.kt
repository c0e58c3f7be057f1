package app.ui.refresh.listener

/** Told when the user taps the empty or the error view of a [app.ui.refresh.StatefulSwipeRefreshLayout]. */
interface ReloadingListener {
    fun onEmptyReload()

    fun onErrorReload()
}
