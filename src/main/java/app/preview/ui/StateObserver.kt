/*
 * Copies each emitted list into the holder's items and pushes it into both tab adapters.
 */
package app.preview.ui

import androidx.lifecycle.Observer
import app.ui.BindingHolder

class StateObserver<T>(val model: BindingHolder) : Observer<T> {
    override fun onChanged(value: T) {
        val newItems: List<Any?> = value as List<Any?>
        model.items.clear()
        model.items.addAll(newItems)
        // The tab style is updated before the adapters receive the new items.
        BindingHolder.updateTabStyle(model)
        BindingHolder.tabsOf(model).setItems(model.items)
        BindingHolder.updateTabsOf(model).setItems(model.items)
        // Both adapters get setItems before either is notified, so each one redraws with the full
        // new list.
        BindingHolder.tabsOf(model).notifyDataSetChanged()
        BindingHolder.updateTabsOf(model).notifyDataSetChanged()
    }
}
