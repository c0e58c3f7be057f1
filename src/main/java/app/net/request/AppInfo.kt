package app.net.request

/** The load state of a request, as [StateChangeHandler] dispatches it. */
enum class AppInfo {
    STATE_LOADING,
    STATE_ERROR,
    STATE_SUCCESS,
    STATE_EMPTY,
}
