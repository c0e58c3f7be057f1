/*
 * Holds the rows and the total for the scene list. refreshItems flattens items2 and refresh
 * flattens groups, each putting a header row before its children when it is open. Both publish to
 * the same items and totalSize LiveData, so whichever runs last wins.
 */
package app.scenes.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base.vm.BaseViewModel
import app.clean.data.junk.JunkFile
import app.clean.scene.item.CleanupItemGroup
import app.download.DownloadInfo
import app.model3.TimedTask
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class SceneListViewModel : BaseViewModel() {
    /**
     * Created empty on first access, so refreshItems publishes an empty list and a total of zero
     * until tasks are added.
     */
    val items2: List<TimedTask> by lazy {
        mutableListOf<TimedTask>()
    }
    val items = MutableLiveData<List<Any>>()
    val totalSize = MutableLiveData<Long>()

    /**
     * Adds up downloadedBytes over the list; an empty list gives 0.
     */
    fun sumSizes(downloadedFiles: List<DownloadInfo>): Long {
        var size: Long = 0
        for (item in downloadedFiles) {
            size += item.downloadedBytes
        }
        return size
    }

    fun refreshItems() {
        val itemList = mutableListOf<Any>()
        var total: Long = 0
        for (item in items2) {
            itemList.add(item)
            // Checked entries count toward the total even when the task is collapsed. For example,
            // a collapsed task with entries of 200 and 300 whose first entry alone is flagged adds
            // one row and 200 to the total.
            item.entries?.let { b ->
                if (item.enabled) {
                    itemList.addAll(b)
                }
                b.forEach {
                    if (it.flag) {
                        total += it.target.timeMillis
                    }
                }
            }
        }
        items.value = itemList
        totalSize.value = total
    }

    /** The junk categories with their apps, as the junk detail page lists them. */
    val groups = mutableListOf<CleanupItemGroup>()

    /** Set once the clean button has been tapped. */
    val cleanTriggered = MutableLiveData<Boolean>()

    /**
     * Adds up each file's size; an empty list gives 0.
     */
    fun calculateSize(files: List<JunkFile>): Long = files.sumOf { it.size }

    /** Lists each category and, while it is open, its apps; the total is the size of the checked apps. */
    fun refresh() {
        val itemList = mutableListOf<Any>()
        var total: Long = 0
        for (group in groups) {
            itemList.add(group)
            group.children?.let { children ->
                if (group.isExpanded) {
                    itemList.addAll(children)
                }
                children.forEach {
                    if (it.isChecked) {
                        total += it.junkTask.size
                    }
                }
            }
        }
        items.value = itemList
        totalSize.value = total
    }

    companion object {
        init {
            ooOO0.oOooO0(byteArrayOf(), 55)
        }
    }
}
