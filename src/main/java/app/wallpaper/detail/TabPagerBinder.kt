/*
 * Rebuilds the host's tab fragments, pager adapter and tab titles each time a category list is
 * emitted, then passes the first tab to updateTabStyle with true.
 */
package app.wallpaper.detail

import android.os.Bundle
import app.cache.kv.TagLogger
import app.lifecycle2.Observer2
import tools.text.codec.decoder.StringDecoder
import com.google.android.material.tabs.TabLayoutMediator
import app.wallpaper.detail.TabTitleBinder as ListFunction

internal class TabPagerBinder<T>(
    val host: WallpaperMainFragment
) : Observer2<T> {
    override fun onChanged(value: T) {
        val categories = value as List<String>
        TagLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 231))
        val main = host
        // Cleared first so that repeated emissions replace the tab fragments rather than append to
        // them.
        main.tabList.clear()
        categories.forEach { category ->
            val key = StringDecoder.decode(byteArrayOf(), 68)
            val fragment = WallpaperTabFragment()
            val bundle = Bundle()
            bundle.putString(key, category)
            fragment.arguments = bundle
            main.tabList.add(fragment)
        }
        val adapter = TabPagerAdapter(main, categories, main)
        main.binding.viewPager.also { turn ->
            turn.offscreenPageLimit = 1
            turn.isSaveEnabled = false
            turn.adapter = adapter
        }
        // The two flags turn on auto-refresh when the adapter changes and smooth scrolling on tab
        // clicks; attach must run after the pager adapter is set.
        TabLayoutMediator(
            main.binding.tabLayout,
            main.binding.viewPager,
            true,
            true,
            ListFunction(categories)
        ).also { switch ->
            switch.attach()
        }
        main.binding.tabLayout.also { control ->
            control.addOnTabSelectedListener(TabSelectionListener(main))
            // With an empty category list there is no tab 0, so null is passed.
            val tabAt = control.getTabAt(0)
            main.updateTabStyle(tabAt, true)
        }
    }
}
