/*
 * Backs a home "tools" screen: it loads a list of tool items from the repository when constructed,
 * fills in each item's icon, and publishes the list through toolsData. A click first records an
 * analytics event chosen by the item's type, then acts on that type: it navigates, posts an
 * EventBus code, opens a system settings page and logs the result, or toggles the torch. Unknown
 * types show a failure dialog. Toggling an item flips its selected flag, refreshes that adapter
 * row and saves the whole list currently held in toolsData.
 */
package app.drarerio.fragment.home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.cache.manager.ServiceLocator
import app.cache3.AnalyticsHub
import app.cleanup.helper.EventBus
import app.lifecycle2.LiveEvent
import app.permission.request.navigateByPath
import app.tools.model.ToolItem
import app.tools.model.ToolItemList
import app.tools.repository.ToolRepository
import app.torch.TorchController
import app.ui.base.vm.BaseViewModel
import app.ui.dialog.FailureDialog
import app.util2.LogUtil
import app.util2.launchScope

class ToolsViewModel constructor(
    val repository: ToolRepository
) : BaseViewModel() {

    /**
     * Holds the loaded list. Until the first load posts, currentValue() is null, and
     * updateMenuConfig then skips saving.
     */
    val toolsData: LiveEvent<ToolItemList> = LiveEvent()

    init {
        // Loading runs in a coroutine, so observers receive the list asynchronously after
        // construction rather than during it.
        launchScope {
            toolsData postIt loadToolsData()
        }
    }

    //检测是否允许悬浮窗
    fun reportOverlayState(context: Context) {
        // The opener's return value is appended to the log message. Exceptions are not caught
        // here; they reach the caller, and onToolClick's 211 branch turns them into a failure
        // dialog.
        val get =
            ServiceLocator.companion.createOpener().openDisplaySettings(context)
        LogUtil.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 48),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 55) + get
        )
    }

    //是否开启通知权限
    fun reportNotifyState(context: Context) {
        // Works like reportOverlayState, but for notification settings; onToolClick's 111 branch
        // catches what it throws.
        val get =
            ServiceLocator.companion.createOpener()
                .openNotificationSettings(context)
        LogUtil.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 251),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 95) + get
        )
    }

    fun onToolClick(context: Context, item: ToolItem) {
        // Chooses the analytics event name from the item type. Unlisted types, for example 999,
        // fall to else and are still reported before the failure dialog appears.
        val event = when (item.type) {
            101 -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 95)
            102 -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 61)
            103 -> o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 142)
            104 -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 173)
            111 -> o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 140)
            211 -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 206)
            311 -> o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 168)
            411 -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 197)
            511 -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 74)
            611 -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 242)
            711 -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 153)
            811 -> oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 85)
            else -> o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 222)
        }
        // The event is passed to build the params and is also put into them under a second key.
        // Analytics is sent before the action runs, so a click is recorded even if the action then
        // fails.
        val params = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o00o0oOO(byteArrayOf(), 61, event)
        params.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 112), event)
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO000oOO(byteArrayOf(), 69, AnalyticsHub, params)
        //判断工具类型
        when (item.type) {
            101 -> {
                // Type 101 is the only branch that navigates, using a path string.
                navigateByPath(context, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 89))
            }
            102 -> {
                // Types 102, 103 and 104 post the codes 30, 31 and 34 through EventBus; what each
                // code triggers is handled by the bus's receivers.
                EventBus.instance().postNow(context, 30)
            }
            103 -> {
                EventBus.instance().postNow(context, 31)
            }
            104 -> {
                EventBus.instance().postNow(context, 34)
            }
            //消息通知
            111 -> {
                // Failures are caught and shown as a dialog instead of leaving onToolClick.
                try {
                    reportNotifyState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showFailureDialog(context)
                }
            }
            //悬浮窗
            211 -> {
                try {
                    reportOverlayState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showFailureDialog(context)
                }
            }
            311 -> {
                // Types 311, 411, 611, 711 and 811 share one pattern: open a settings page through
                // a fresh opener and log the value it returns. None of them is wrapped in try, so
                // their exceptions propagate to the caller.
                val enabled =
                    ServiceLocator.companion.createOpener()
                        .openBatterySettings(context)
                LogUtil.log(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 59),
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 144) + enabled
                )
            }
            411 -> {
                val enabled =
                    ServiceLocator.companion.createOpener()
                        .openSecuritySettings(context)
                LogUtil.log(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 62),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 232) + enabled
                )
            }
            //闪光灯
            511 -> {
                // The torch's current state picks the direction: when torchOn is false,
                // enableTorch is called, otherwise disableTorch. A failure in either direction
                // shows the failure dialog.
                if (!TorchController.torchOn) {
                    try {
                        TorchController.enableTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialog.showFailureDialog(context)
                    }
                } else {
                    try {
                        TorchController.disableTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialog.showFailureDialog(context)
                    }
                }
            }
            611 -> {
                val enabled =
                    ServiceLocator.companion.createOpener()
                        .openLocationSettings(context)
                LogUtil.log(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 204),
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 65) + enabled
                )
            }
            711 -> {
                val enabled =
                    ServiceLocator.companion.createOpener()
                        .openPowerManagerSettings(context)
                LogUtil.log(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 164),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 153) + enabled
                )
            }
            811 -> {
                val enabled =
                    ServiceLocator.companion.createOpener()
                        .openMediaStorageSettings(context)
                LogUtil.log(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 86),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 226) + enabled
                )
            }

            else -> {
                // Reached only for types outside the listed codes, after their else analytics
                // event was sent.
                FailureDialog.showFailureDialog(context)
            }
        }
    }

    /**
     * Pure alias; all behaviour lives in updateMenuConfig.
     */
    fun toggleItemChecked(adapter: RecyclerView.Adapter<*>, i: Int, item: ToolItem) = updateMenuConfig(adapter, i, item)

    fun updateMenuConfig(adapter: RecyclerView.Adapter<*>, i: Int, item: ToolItem) {
        val currentTimeMillis = System.currentTimeMillis()
        // The timestamp is refreshed on both selecting and deselecting.
        item.updateTimestamp(currentTimeMillis)
        // Both branches notify the same position, so i must be this item's adapter position or the
        // wrong row redraws.
        if (!item.selected) {
            item.selected = true
            adapter.notifyItemChanged(i)
        } else {
            item.selected = false
            adapter.notifyItemChanged(i)
        }
        // Saving happens after the UI update and uses the list from toolsData, not the item
        // argument. The change is saved only if item is an element of that list, and nothing is
        // saved while the list has not loaded.
        launchScope {
            val toolItems = toolsData.currentValue()?.items ?: return@launchScope
            repository.checkItems(toolItems)
        }

    }

    suspend fun loadToolsData(): ToolItemList {
        // Items are updated in place with the icon resource for their type, then wrapped in a
        // ToolItemList.
        val list = repository.loadItems()
        list.forEach { item ->
            item.iconRes = repository.getIconRes(item.type)
        }
        return ToolItemList(list)
    }

    companion object {
        /**
         * This block runs once, when the class's companion is first initialised.
         */
        init {
            // Result is unused; the call only runs for its side effects on class load.
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 168)
        }
    }
}
