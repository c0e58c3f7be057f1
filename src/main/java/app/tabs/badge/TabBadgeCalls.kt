package app.tabs.badge

import android.content.Context
import android.view.View
import app.ui.defaults.PageItem
import app.ui.factory2.TabBadgeHolder
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Observable
import vendor.fragment.core.BaseFragment

/** The tab finder, as the badge controller reaches it. */
val TabNavigator.instance: TabNavigator
    get() = this

/** Whether the tab is shown, read as a property. */
val PageItem.isEnabled: Boolean
    get() = isEnabled()

/** The tab's page when the tab holds one itself. */
fun PageItem.fragment(): BaseFragment? = getContent()

/** A tab's page source gives its page. */
operator fun Observable<BaseFragment>.invoke(): BaseFragment = blockingFirst()

/** Makes the view of a tab from the tab bar's config. */
val TabBadgeHolder.textSize: (Context, TabLayout.Tab, PageItem?) -> View?
    get() = { context, _, item -> config.viewCreator.apply(context, null, item) }
