package app.manager.install

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.backup.item.BackupEntry
import app.point.state.PointState
import java.util.Locale

/** Filters the install-time page's list by the search text: the apps whose name holds it, or all of them. */
class ActionButtons(private val owner: InstallTimeFragment) : Observer<String?> {
    override fun onChanged(t: String?) {
        val all = ViewModelProvider(owner.requireActivity()).get(PointState::class.java).tabList.value ?: return
        if (t.isNullOrEmpty()) {
            owner.updateAdapter(LinkedHashSet(all))
        } else {
            owner.updateAdapter(all.filterTo(LinkedHashSet<BackupEntry>()) { it.title.lowercase(Locale.CHINA).contains(t.lowercase(Locale.CHINA)) })
        }
    }
}
