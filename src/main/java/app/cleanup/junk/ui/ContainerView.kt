/*
 * Holds one view, built during construction by the subclass's createView and stored through
 * setView.
 */
package app.cleanup.junk.ui

import android.content.Context
import android.view.View

abstract class ContainerView<out T>(val context: Context) {

    lateinit var view: View
        private set

    init {
        // Runs before subclass properties initialize, so createView must not depend on them.
        setView(createView(context))
    }

    /**
     * 构造函数中绑定的
     */
    open fun setView(view: View) {
        this.view = view
    }

    abstract fun createView(context: Context): View

    open fun bindItem(context: Context, o: Any) {}
}
