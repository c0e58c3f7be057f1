package app.databinding.libcommon.base

/** The state of a page's data load, posted by its view model. */
sealed class LoadState

object Loading : LoadState()

class Success<T>(val data: T) : LoadState()

object Failure : LoadState()
