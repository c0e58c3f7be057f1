/*
 * Holds the menu screen's live data and handles an item click. It clears the item's badge, posts
 * the row position to updateTime so observers can redraw that row, then opens the item's label
 * through Router.
 */
package app.action.dispatch

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.router.Router
import app.mine.model.MenuItem2
import app.mine.model.TabInfo

class MineViewModel : ViewModel() {
    val store = MutableLiveData<List<Any>>()

    val updateTime = MutableLiveData<Int>()

    val tabData = MutableLiveData<List<TabInfo>>()

    val pendingItems = MenuRepository()

    var tabList: List<MenuItem2> = emptyList()

    fun onItemClick(activity: FragmentActivity, position: Int, item: MenuItem2) {
        // Setting LiveData.value must happen on the main thread.
        if (item.badge != 0) {
            item.badge = 0
            updateTime.value = position
        }
        if (item.label.isNotEmpty()) {
            Router.navigateTo(activity, item.label)
        }
    }
}
