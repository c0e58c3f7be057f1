/*
 * Copies each new selection into the screen's buffer and counts the selected items whose url
 * equals the screen's source key. It shows that count, keeps the select-all state in step, and
 * then redraws the list.
 */
package app.preview.ui

import androidx.lifecycle.Observer
import app.data.model.SearchRecord
import app.text.StringDecoder
import app.ui.base.ResourceProvider

internal class SelectionCountObserver(private val screen: PreviewFragment) : Observer<Any?> {

	override fun onChanged(value: Any?) {
		// A null or non-list value throws at this cast.
		val selected = value as List<SearchRecord>
		screen.itemBuffer.clear()
		screen.itemBuffer.addAll(selected)

		// For example, three items, two selected with a matching url, gives 2.
		var matchCount = 0
		for (r in screen.items) {
			if (selected.contains(r)
				&& r.url == PreviewFragment.getSourceKey(screen)
				&& r.url == PreviewFragment.getSourceKey(screen)
			)
				matchCount++
		}

		// The label is the decoded prefix, then the count, then a fixed character.
		screen.binding.countText.text = StringBuilder()
			.append(StringDecoder.decode(byteArrayOf(), 185))
			.append(matchCount)
			.append('\u5f20')
			.toString()

		// Keep the select-all checkbox in sync with the current selection
		if (!screen.checked && matchCount == screen.items.size && screen.items.isNotEmpty()) {
			// Requiring a non-empty list keeps an empty screen from showing all selected.
			screen.binding.checkBox.background = ResourceProvider.getResources().getDrawable(R.drawable.drarerio_checkbox_selected, null)
			screen.checked = true
		} else if (matchCount != screen.items.size && screen.checked) {
			screen.binding.checkBox.background = ResourceProvider.getResources().getDrawable(R.drawable.drarerio_checkbox_white_unselectd, null)
			screen.checked = false
		}

		// Redraws every item, since any of them may have changed selection.
		screen.adapter.notifyDataSetChanged()
	}
}
