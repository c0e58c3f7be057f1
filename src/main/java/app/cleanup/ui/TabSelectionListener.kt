/*
 * Shows the selected tab's TabPickerView popup and ignores unselect and reselect. A null tab or a
 * different custom view makes the cast throw.
 */
package app.cleanup.ui

import app.cleanup.sort.TabPickerView
import com.google.android.material.tabs.TabLayout

internal class TabSelectionListener : TabLayout.OnTabSelectedListener {
  override fun onTabUnselected(tab: TabLayout.Tab?) {
  }

  override fun onTabReselected(tab: TabLayout.Tab?) {
  }

  override fun onTabSelected(tab: TabLayout.Tab?) {
    (tab?.customView as TabPickerView).showPopup()
  }
}
