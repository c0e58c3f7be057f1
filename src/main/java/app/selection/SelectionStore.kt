/*
 * Keeps an ordered list of selected downloads and republishes it to a LiveData after every change;
 * no method adds an item that is already present. Each method edits items in place and then
 * assigns that same list as the value, so observers get the live list rather than a copy. Because
 * this uses LiveData.setValue, the calls belong on the main thread.
 */
package app.selection

import app.download.DownloadInfo
import androidx.lifecycle.MutableLiveData

class SelectionStore {
	val observers = MutableLiveData<List<DownloadInfo>>()
	val items = ArrayList<DownloadInfo>()

	// When requested, the given items are taken out first so that they are added again at the end.
	fun selectedItems(withReplacement: List<DownloadInfo>, whether: Boolean) {
		if (whether) {
			// With items [a, b] and a request of [a], the result is [b, a].
			items.removeAll(withReplacement)
		}
		withReplacement.forEach {
			if (!items.contains(it)) {
				items.add(it)
			}
		}
		observers.value = items
	}

	fun toggleItem(selectionItem: DownloadInfo) {
		if (!items.contains(selectionItem)) {
			items.add(selectionItem)
		} else {
			items.remove(selectionItem)
		}
		observers.value = items
	}

	fun removeItem(selectionItem: DownloadInfo) {
		if (items.contains(selectionItem)) {
			items.remove(selectionItem)
		}
		observers.value = items
	}

	fun clearItems() {
		items.clear()
		observers.value = items
	}

	companion object {
		val instance by lazy(LazyThreadSafetyMode.NONE, SelectionFactory)
	}
}
