package app.notify.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The notification cleaner page's state: whether every notification is selected, and selection changes. */
class NotifyContentViewModel : ViewModel() {

    val allSelected = MutableLiveData<Boolean>()

    /** Set whenever the selection changes. */
    val dataChanged = MutableLiveData<Boolean>()

    val selectionChanged: LiveData<Boolean>
        get() = dataChanged

    fun updateAllSelected(selected: Boolean) {
        allSelected.value = selected
    }
}
