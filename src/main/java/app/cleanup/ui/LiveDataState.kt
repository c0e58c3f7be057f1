package app.cleanup.ui

/** The state of a load shown by a page: not started, running, its result, or its failure. */
sealed class LiveDataState<out T> {
    object Idle : LiveDataState<Nothing>()
    object Loading : LiveDataState<Nothing>()
    class Success<T>(val value: T) : LiveDataState<T>()
    class Error(val error: Throwable) : LiveDataState<Nothing>()
}
