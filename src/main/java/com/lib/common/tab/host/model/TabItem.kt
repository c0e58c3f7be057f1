package com.lib.common.tab.host.model

import androidx.fragment.app.Fragment
import app.core.util.EventTracker
import base.framework.common.core.app.application.AppComponentHolder
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.launcher.ARouter

/**
 * One tab of the main screen: its type, its title and the page it shows.
 * The page is the fragment registered at [route]; when the router has none, a blank page.
 */
abstract class TabItem {
    abstract val type: Int

    abstract val route: String

    abstract val titleRes: Int

    var title: String = ""

    open fun defaultTitle(): String {
        return AppComponentHolder.baseAppComponent.context().getString(titleRes)
    }

    /**
     * Whether the status bar icons are drawn light while this tab is shown.
     */
    open fun lightStatusIcons(): Boolean = false

    open fun onSelected() {
        EventTracker.track(route)
    }

    open fun createFragment(): Fragment {
        val page = try {
            ARouter.getInstance().build(route).navigation() as? Fragment
        } catch (e: InitException) {
            null
        }
        return page ?: Fragment()
    }

    override fun toString(): String = "TabItem(type=$type, title=$title, route=$route)"
}
