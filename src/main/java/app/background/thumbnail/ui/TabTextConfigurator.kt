/*
 * Titles each tab a TabLayoutMediator builds with the owner's label at that tab's index, so the
 * labels must cover every index.
 */
package app.background.thumbnail.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Configure tab text */
class TabTextConfigurator(private val owner: ChangeBackgroundFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        tab.text = owner.getLabels()[i]
    }
}
