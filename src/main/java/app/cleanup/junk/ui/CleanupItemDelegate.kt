package app.cleanup.junk.ui

import android.content.Context

/** A part of the clean page that shows data of type [T]. */
abstract class CleanupItemDelegate<T>(context: Context) : ContainerView<T>(context) {

    abstract fun bindData(context: Context, data: T)
}
