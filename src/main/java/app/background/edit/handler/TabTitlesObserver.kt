/*
 * Builds one tab per emitted category title and then makes sure the layout carries a
 * TabSelectHandler for the activity. Each emission only adds tabs, so tabs from an earlier list
 * stay in place.
 */
package app.background.edit.handler

import app.lifecycle2.Observer2
import vfx.background.BackgroundEditActivity

class TabTitlesObserver<T>(private val activity: BackgroundEditActivity) : Observer2<Any?> {

    override fun onChanged(o: Any?) {
        val list = o as List<String>

        for (category in list) {
            val newTab = activity.binding.tabContainer.tabLayout.newTab()
            newTab.setText(category)
            val tabLayout = activity.binding.tabContainer.tabLayout
            // The first tab added becomes the selected one
            tabLayout.addTab(newTab, tabLayout.oo0oo0oo.isEmpty())
        }

        val tabLayout = activity.binding.tabContainer.tabLayout
        val listener = TabSelectHandler(activity)
        // This check keeps the same handler from being added to ooOo0 twice across emissions.
        if (!tabLayout.ooOo0.contains(listener)) {
            tabLayout.ooOo0.add(listener)
        }
    }

}
