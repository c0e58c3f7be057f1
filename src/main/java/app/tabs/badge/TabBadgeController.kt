/*
 * Keeps a tab strip and its pager in step with a list of page items, and shows a badge on each
 * tab. refreshTabs builds pages for enabled items, drops items without a page, and hands the rest
 * to the pager adapter. It then gives each tab a title and a custom view built by TabBadgeHolder.
 * selectTab, the selection listener and the badge receiver all look tabs up through the adapter's
 * items, so refreshTabs should run before they refer to any tab. As a lifecycle observer, the
 * controller registers the receiver on ON_CREATE and removes it on ON_DESTROY.
 */
package app.tabs.badge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.view.screen.activity.common.BaseActivity
import app.kit.delegate.deferred.factory.impl.LazyFactory
import app.lifecycle.observer.LifecycleEventObserver
import app.text.append.codec.StringAppender
import app.text.decode.codec.impl.StringDecoder
import app.logging3.Logger
import app.ui.adapter.ItemPagerAdapter
import app.ui.factory2.BadgeSetter
import app.ui.factory2.TabBadgeHolder
import app.ui.defaults.PageItem
import com.google.android.material.tabs.TabLayout
import runtime.text.decode.codec.TextDecoder

class TabBadgeController(
    val activity: BaseActivity,
    val tabContainer: TabContainer
) : LifecycleEventObserver {
    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 237)
        }
    }

    private val adapter = LazyFactory.create { ItemPagerAdapter(activity.supportFragmentManager) }
    private val itemAdapter: ItemPagerAdapter get() = adapter.value

    fun selectTab(tab: Int) {
        // The tab is matched against the current adapter items through TabNavigator; when no tab
        // is found, nothing is selected.
        val tabView = TabNavigator.instance.findTabView(
            tabContainer.tabLayout, itemAdapter.items, tab
        )
        tabView?.select()
    }

    val tabSelectedListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { it ->
                    val position = it.position
                    // The tab position indexes the adapter items, which relies on tabs being in
                    // the same order as the list last passed to itemAdapter.update.
                    val item = itemAdapter.items[position]
                    tabContainer.setTabAt(position, item)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }

    fun refreshTabs() {
        Logger.d(TextDecoder.decode(byteArrayOf(), 129), StringDecoder.decode(byteArrayOf(), 91))
        val list = tabContainer.tabs
        if (list.isNullOrEmpty()) {
            Logger.e(StringDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 97))
            return
        }
        Logger.d(TextDecoder.decode(byteArrayOf(), 73), TextDecoder.decode(byteArrayOf(), 167))
        // Resolve a page for every enabled tab that has none yet
        list.forEach { item ->
            if (!item.isEnabled) {
                Logger.d(
                    TextDecoder.decode(byteArrayOf(), 189),
                    StringDecoder.decode(byteArrayOf(), 120) + item.title + StringDecoder.decode(byteArrayOf(), 137)
                )
                return@forEach
            }
            // A page is resolved only once per item: later refreshes keep an existing content
            // instead of building a new one.
            if (item.content != null) return@forEach
            // A page comes from fragment() first and falls back to the getItems() factory. A throw
            // from either is printed and treated as no page, so one failing item does not stop the
            // others.
            val page = try {
                item.fragment() ?: item.getItems()?.invoke()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            item.content = page
        }
        Logger.d(TextDecoder.decode(byteArrayOf(), 62), TextDecoder.decode(byteArrayOf(), 129))
        // Keep only enabled tabs that have a page
        val tabs: MutableList<PageItem> =
            list.toMutableList().apply {
                // Filtering works on a copy, so tabContainer.tabs keeps its disabled and empty
                // items. Example: with A enabled with a page, B disabled, and C enabled but with
                // fragment() and getItems() giving nothing, only A remains and one page reaches
                // the adapter.
                val iterator: MutableIterator<PageItem> = iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.isEnabled.not()
                        || next.content == null
                    ) {
                        iterator.remove()
                    }
                }
            }
        Logger.d(StringDecoder.decode(byteArrayOf(), 129), StringDecoder.decode(byteArrayOf(), 205) + tabs.size)
        // The adapter is attached to the pager only once; later refreshes just update its items.
        if (tabContainer.viewPager.adapter == null) {
            tabContainer.viewPager.adapter = itemAdapter
        }
        itemAdapter.update(tabs)
        Logger.d(
            TextDecoder.decode(byteArrayOf(), 177),
            StringDecoder.decode(byteArrayOf(), 228) + tabContainer.tabLayout.tabCount
        )
        // Tab count is read after the adapter update, so the loop covers the tabs that exist for
        // the new items.
        val tabCount = tabContainer.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = tabContainer.tabLayout.getTabAt(i)
            tab?.apply {
                val item = itemAdapter.items[i]
                // The holder's function builds the tab's custom view from the activity, the tab
                // and its item, and the result is cast to View. The badge receiver later checks
                // this same view for BadgeSetter.
                val f = TabBadgeHolder.instance.textSize
                val view = f.invoke(activity, this, item) as View
                val tag = StringDecoder.decode(byteArrayOf(), 62)
                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 150, builder, i)
                Logger.d(
                    tag,
                    builder.append(StringDecoder.decode(byteArrayOf(), 10)).append(item.title).toString()
                )
                setText(item.title)
                customView = view
            }
        }
        // Called last, so the container works with tabs that already carry their titles and custom
        // views.
        tabContainer.refreshTabs()
        Logger.d(TextDecoder.decode(byteArrayOf(), 133), TextDecoder.decode(byteArrayOf(), 166))
    }

    // Updates the badge of a tab from a local broadcast
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            val action = intent.action
            Logger.d(StringDecoder.decode(byteArrayOf(), 125), TextDecoder.decode(byteArrayOf(), 207) + action)
            when (action) {
                TextDecoder.decode(byteArrayOf(), 55) -> {
                    // A missing index is read as -1 and is still passed to the tab lookup.
                    val index = intent.getIntExtra(TextDecoder.decode(byteArrayOf(), 144), -1)
                    val exists = intent.getBooleanExtra(TextDecoder.decode(byteArrayOf(), 108), false)
                    val counts = intent.getIntExtra(TextDecoder.decode(byteArrayOf(), 137), -1)
                    Logger.d(
                        TextDecoder.decode(byteArrayOf(), 224),
                        TextDecoder.decode(byteArrayOf(), 14) + exists + TextDecoder.decode(byteArrayOf(), 210) + counts
                    )
                    // A positive count shows a number. Zero, a negative value or a missing count
                    // (read as -1) falls back to the boolean flag. So counts 5 calls setBadge(5),
                    // while counts 0 with exists true calls setBadge(true).
                    if (counts > 0) {
                        val tab: TabLayout.Tab? = TabNavigator.instance
                            .findTabView(tabContainer.tabLayout, itemAdapter.items, index)
                        if (null == tab) {
                            Logger.d(TextDecoder.decode(byteArrayOf(), 42), TextDecoder.decode(byteArrayOf(), 87) + index)
                        } else {
                            val badgeSetter = tab.customView
                            // Only a custom view that implements BadgeSetter takes a badge; tabs
                            // with any other view are left unchanged.
                            if (badgeSetter is BadgeSetter) {
                                badgeSetter.setBadge(counts)
                            }
                        }
                    } else {
                        val tab: TabLayout.Tab? = TabNavigator.instance
                            .findTabView(tabContainer.tabLayout, itemAdapter.items, index)
                        if (null == tab) {
                            Logger.d(StringDecoder.decode(byteArrayOf(), 161), TextDecoder.decode(byteArrayOf(), 64) + index)
                        } else {
                            val badgeSetter = tab.customView
                            if (badgeSetter is BadgeSetter) {
                                // This branch uses the same lookup as the count branch and differs
                                // only in passing the boolean flag.
                                badgeSetter.setBadge(exists)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Badge broadcasts reach the receiver only between ON_CREATE and ON_DESTROY of the observed
     * owner; all other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            Logger.d(StringDecoder.decode(byteArrayOf(), 10), StringDecoder.decode(byteArrayOf(), 36))
            val filter = IntentFilter().apply {
                addAction(TextDecoder.decode(byteArrayOf(), 113))
            }
            LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, filter)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            Logger.d(TextDecoder.decode(byteArrayOf(), 46), TextDecoder.decode(byteArrayOf(), 154))
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
        }
    }
}
