/*
 * Base menu view whose constructor builds the root through createView and stores it with setView;
 * view reads that same root back.
 */
package app.menu.view

import android.content.Context
import android.view.View

/**
 * 基础菜单视图
 */
abstract class BaseMenuView<T>(
    val context: Context
) {

    lateinit var rootView: View

    val view: View
        get() = rootView

    open fun setView(view: View) {
        this.rootView = view
    }

    abstract fun createView(context: Context): View

    open fun bind(context: Context, data: T) {}


    /**
     * Runs before subclass property initializers, so createView cannot rely on subclass fields.
     */
    init {
        val createView = createView(context)
        setView(createView)
    }

}
