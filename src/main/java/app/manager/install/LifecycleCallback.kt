package app.manager.install

import androidx.lifecycle.Observer
import app.backup.item.BackupEntry
import java.util.Locale

/** Filters the usage page's list by the search text: the apps whose name holds it, or all of them. */
class LifecycleCallback(private val owner: AppUsageFragment) : Observer<String?> {
    override fun onChanged(t: String?) {
        val all = owner.viewModel.tabList.value ?: return
        if (t.isNullOrEmpty()) {
            owner.selectApps(LinkedHashSet(all))
        } else {
            owner.selectApps(all.filterTo(LinkedHashSet()) { it.title.lowercase(Locale.CHINA).contains(t.lowercase(Locale.CHINA)) })
        }
    }
}
