package app.model

import androidx.lifecycle.Observer
import app.download.DownloadInfo
import app.selection.SelectionStore

/** A menu option whose action is a selection observer: choosing it hands the observer the current selection. */
fun ScreenState(key: String, screenOn: Boolean, observer: Observer<List<DownloadInfo>>) =
    ScreenState(key, screenOn) { observer.onChanged(SelectionStore.instance.items) }

/** A group of files from a read-only list: the group keeps its own copy. */
fun Batch(isHeader: Boolean, count: Int, entries: List<DownloadInfo>) = Batch(isHeader, count, entries.toMutableList())

/** The cleanup pages' shared view model factory, under the name the media page asks for it by. */
fun CleanupViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory = app.cleanup.vm.CleanupViewModel.Factory()
