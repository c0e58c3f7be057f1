package app.notify.content

import androidx.lifecycle.Observer
import app.model.scan.FileEntry

class ListObserver(val owner: NotifyAppFragment) : Observer<List<FileEntry>> {

    override fun onChanged(items: List<FileEntry>) {
        owner.adapter.updateItems(items)
    }
}
