package app.scenes.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base.vm.BaseViewModel
import app.download.DownloadInfo
import app.model3.TimedTask
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class SceneListViewModel : BaseViewModel() {
    val items2: List<TimedTask> by lazy {
        mutableListOf<TimedTask>()
    }
    val items = MutableLiveData<List<Any>>()
    val totalSize = MutableLiveData<Long>()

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

    companion object {
        init {
            ooOO0.oOooO0(byteArrayOf(), 55)
        }
    }
}
