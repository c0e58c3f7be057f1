/*
 * Forwards each emitted list of menu items to the owning fragment's adapter, so the shown rows
 * follow the observed data.
 */
package app.notify.content

import androidx.lifecycle.Observer
import app.model.scan.MenuItem2

class ListObserver(val owner: NotifyAppFragment) : Observer<List<MenuItem2>> {

    override fun onChanged(items: List<MenuItem2>) {
        owner.adapter.updateItems(items)
    }
}
