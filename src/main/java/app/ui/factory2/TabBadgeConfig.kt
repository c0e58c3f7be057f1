package app.ui.factory2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.download.TriFunction
import app.ui.defaults.PageItem

/** How the home tab bar makes the view of each tab (`TabBadgeHolder.config`); by default a [TabBadgeView]. */
class TabBadgeConfig(val viewCreator: TriFunction<Context, AttributeSet?, PageItem?, View?>) {
    companion object {
        val DEFAULT = TabBadgeConfig(ViewCreator)
    }
}
