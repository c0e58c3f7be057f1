/*
 * Takes an index, fetches that entry from the owner's entries and passes owner and entry to
 * BindingHolder.onEntrySelected.
 */
package app.preview.ui

import kotlin.jvm.internal.Lambda
import app.ui.BindingHolder

class ItemSelectAction(private val owner: BindingHolder) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(idx: Int) {
        val item = owner.entries[idx]
        BindingHolder.onEntrySelected(owner, item)
    }
}
