package app.common.ui.recycler.base.state

import app.common.lib.core.arch.data.AppWallResult

/** The list pages' name for the results of [AppWallResult]. */
@Suppress("FunctionName")
object Resource {
    fun <T> Success(data: T): AppWallResult<T> = AppWallResult.Success(data)

    fun <T> Error(message: String, data: T): AppWallResult<T> = AppWallResult.Error(message, data)
}
