package app.core.lib.common.app.state

/** The outcome a long step posts to its page: [Success] carries what it made. */
sealed class LoadState {
    class Success<T>(val data: T) : LoadState()
}
