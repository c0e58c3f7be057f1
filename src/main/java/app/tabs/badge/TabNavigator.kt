/*
 * Groups three helpers for tab handling. The first logs a tab type and a transfer flag, then sends
 * both in a local broadcast. The second finds the TabLayout tab at the same position as the first
 * page item of a given type. The third picks the first of four configured tab entries whose type
 * matches a string. None of them keeps state of its own; the third reads only ParamStore.
 */
package app.tabs.badge

import android.content.Context
import android.content.Intent
import ad.config.model.TabConfig
import app.config.model.ParamStore
import app.logging3.Logger
import app.ui.defaults.PageItem
import com.google.android.material.tabs.TabLayout

object TabNavigator {
    init {
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 147)
    }

    /**
     * LocalBroadcastManager delivers the Intent only to receivers registered in this process, with
     * the type and flag carried as two extras.
     */
    fun sendTabBroadcast(context: Context, type: Int, transfer: Boolean) {
        val tag = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 198)
        val builder = StringBuilder()
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0o0oOO(byteArrayOf(), 34, builder, type)
        Logger.log(tag,
            builder.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 38)).append(transfer).toString())
        val intent = Intent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 71))
        intent.putExtra(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 113), type)
        intent.putExtra(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 183), transfer)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * The list order must match the TabLayout order, since the list index is reused as the tab
     * index. For example, items of types [3, 5, 5] with type 5 give index 1.
     */
    fun findTabView(tabs: TabLayout, list: List<PageItem>, type: Int): TabLayout.Tab? {
        var index = -1
        for (i in list.indices) {
            val pageItem = list[i]
            if (pageItem.getType() == type) {
                index = i
                break
            }
        }
        // No match is logged and yields null. getTabAt also returns null when the index is outside
        // the tab count.
        return if (index < 0) {
            Logger.log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 110),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 81) + type)
            null
        } else {
            tabs.getTabAt(index)
        }
    }

    /**
     * If config or countConfig is null, the list holds four nulls. Null entries never match,
     * because null never equals the non-null sdkType, so the result is null.
     */
    fun findTabConfig(sdkType: String): TabConfig.TabSdkInfo? {
        val tabs: MutableList<TabConfig.TabSdkInfo?> = ArrayList()
        tabs.add(ParamStore.config?.countConfig?.tab1)
        tabs.add(ParamStore.config?.countConfig?.tab2)
        tabs.add(ParamStore.config?.countConfig?.tab3)
        tabs.add(ParamStore.config?.countConfig?.tab4)
        var finder: TabConfig.TabSdkInfo? = null
        for (tab in tabs) {
            if (tab?.type == sdkType) {
                finder = tab
                break
            }
        }
        return finder
    }
}
