/*
 * Reacts to a changed search query by choosing which app entries the owning fragment shows. No
 * entries at all gives an empty set. An empty or null query shows every entry, after
 * refreshSelection receives a label chosen by filter key 3. Any other query keeps the entries
 * whose title contains it, ignoring case.
 */
package app.manager.install

import app.backup.item.BackupEntry
import app.lifecycle2.Observer2
import app.support.text.codec.TextDecoder
import java.util.Locale

class SearchResultObserver(private val owner: AppManagerFragment) : Observer2<Any?> {

    override fun onChanged(t: Any?) {
        val query = t as String?

        val all = owner.viewModel.appEntries.value
        val matchedAppsHigh = mutableSetOf<BackupEntry>()
        val matchedAppsLow = mutableSetOf<BackupEntry>()
        // This copy of all entries is used only in the empty-query branch; insertion order is
        // kept.
        matchedAppsLow.addAll(all ?: setOf())

        when {
            all.isNullOrEmpty() -> owner.applyAppFilter(matchedAppsHigh)
            query.isNullOrEmpty() -> {
                // If the map or key 3 is missing, the comparison is false, so the second label is
                // used.
                if (owner.viewModel.filterMap.value?.get(3) == true) {
                    owner.refreshSelection(
                        matchedAppsLow,
                        TextDecoder.decode(byteArrayOf(), 27)
                    )
                } else {
                    owner.refreshSelection(
                        matchedAppsLow,
                        TextDecoder.decode(byteArrayOf(), 91)
                    )
                }
                owner.applyAppFilter(matchedAppsLow)
            }
            else -> {
                for (app in all) {
                    // The title and the query are both lowercased with the same locale, so the
                    // query "Cam" matches the title "WebCamera".
                    val lowerCaseAppName = app.title.lowercase(Locale.CHINA)
                    if (lowerCaseAppName.contains(
                            query.lowercase(Locale.CHINA)
                        )
                    ) {
                        matchedAppsHigh.add(app)
                    }
                }
                owner.applyAppFilter(matchedAppsHigh)
            }
        }
    }
}
