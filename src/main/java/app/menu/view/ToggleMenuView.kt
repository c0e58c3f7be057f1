package app.menu.view

import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * A menu view that makes its own root when it is created and may replace it later
 * (a subclass sets [view] from its inflated layout).
 */
abstract class ToggleMenuView(val context: Context) {

    @set:JvmName("assignView")
    lateinit var view: View

    open fun setView(view: View) {
        this.view = view
    }

    abstract fun createView(context: Context): View

    /** The line that tells the state in words; none unless the subclass shows one. */
    open val statusLabel: TextView?
        get() = null

    init {
        setView(createView(context))
    }
}
