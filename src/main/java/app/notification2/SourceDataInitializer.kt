/*
 * Builds the list of user-installed apps offered for selection, then marks which ones are switched
 * off, either from a saved JSON map or from defaults when nothing is saved. initSourceData refills
 * AppStateProvider.menuItems on the IO dispatcher and caches each icon by package name, then reads
 * the stored string through MmkvHolder and Gson. The list is sorted last and posted through
 * selectionEvent, so observers get only the final, ordered list.
 */
package app.notification2

import android.content.pm.ApplicationInfo
import android.util.Log
import app.base.component.AppComponentHolder
import app.feedback.GsonHolder
import app.feedback.MmkvHolder
import app.lifecycle2.LiveEvent
import app.model.scan.MenuItem2
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SourceDataInitializer {

    suspend fun initSourceData() {
        withContext(Dispatchers.IO) {
            // Clearing first makes repeated calls rebuild the list instead of appending, and new
            // items are collected in tempItems and added in one step.
            AppStateProvider.menuItems.clear()
            val ctx = AppComponentHolder.baseAppComponent.context
            val tempItems = ArrayList<MenuItem2>()

            ctx.packageManager.getInstalledPackages(0).forEach { pi ->
                if (pi?.applicationInfo == null || pi.packageName == ctx.packageName) return@forEach
                // Any package whose flags include FLAG_SYSTEM is left out.
                if (pi.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) return@forEach

                val appName = pi.applicationInfo.loadLabel(ctx.packageManager).toString()
                val packageName = pi.applicationInfo.packageName
                val icon = pi.applicationInfo.loadIcon(ctx.packageManager)

                tempItems.add(MenuItem2(packageName, appName, icon))
                val builder = StringBuilder()
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 245, builder, appName)
                o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0ooO0O(byteArrayOf(), 0, builder, packageName)
                Log.i(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 54),
                    builder.append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 142)).append(icon).toString()
                )

                AppStateProvider.iconCache.put(packageName, icon)
            }

            AppStateProvider.menuItems.addAll(tempItems)
        }

        val jsonData = MmkvHolder.instance.decodeString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 98))
        // A null string means no map was stored, which takes the default branch below.
        if (jsonData != null) {
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            val restored = try {
                GsonHolder.instance.fromJson<HashMap<String, String>>(jsonData, type)
            } catch (e: Exception) {
                null
            }

            // An unreadable saved map leaves the items untouched
            if (restored != null) {
                AppStateProvider.savedSelections = restored

                // A stored entry marks an item that was switched off
                AppStateProvider.menuItems.forEach { item ->
                    val found = AppStateProvider.savedSelections[item.title]
                    // Matching is by title, the app label, so apps sharing a label share one
                    // entry; an empty stored value counts as not switched off.
                    if (!found.isNullOrEmpty()) {
                        item.checked = false
                    } else {
                        if (item.checked) AppStateProvider.selectedNames[item.title] = item.title
                    }
                }
            }
        } else {
            AppStateProvider.menuItems.forEach {
                // The first two excludedNames titles start unchecked and are written to
                // savedSelections in the same title-to-title form the restore branch reads.
                if (it.title == AppStateProvider.excludedNames[0] || it.title == AppStateProvider.excludedNames[1]) {
                    it.checked = false
                    AppStateProvider.savedSelections[it.title] = it.title
                } else if (it.checked) {
                    AppStateProvider.selectedNames[it.title] = it.title
                }
            }
        }

        // False sorts before true, so unchecked items come first; an unchecked item with subtitle
        // "Z" precedes a checked one with "A".
        AppStateProvider.menuItems.sortWith(compareBy<MenuItem2>({ it.checked }, { it.subtitle }))
        (AppStateProvider.selectionEvent as LiveEvent).post(AppStateProvider.menuItems)
    }
}
