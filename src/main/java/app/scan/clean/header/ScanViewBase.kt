/*
 * Base for scan header views that listen for scan state and expose their widgets through abstract
 * getters, which subclasses such as CleanupScanView use to update labels.
 */
package app.scan.clean.header

import android.content.Context
import android.view.View
import android.widget.TextView
import app.listener.StateListener
import app.menu.view.ToggleMenuView

abstract class ScanViewBase(context: Context) : ToggleMenuView(context), StateListener {
    abstract fun getButtonView(): TextView?
    abstract fun getIconView(): TextView?
    abstract fun getProgressView(): View?
    abstract fun getTitleText(): TextView?
    abstract fun getCountText(): TextView?
    abstract fun getSizeText(): TextView?
    abstract fun getBackView(): View?
    abstract fun getRootView(): View

    /**
     * The menu view's content is whatever root the subclass returns.
     */
    override fun createView(context: Context): View {
        return getRootView()
    }
}
