package app.cleanup.databinding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model3.SyncRecord
import app.storage4.SettingsStore

/** State shared by a cleanup page and its header: the menu records and the top background style. */
class CleanupViewModel : ViewModel() {

    private val store = SettingsStore()

    /** Style of the top background: 1 and 3 the normal one, 2 the red one. */
    val backgroundStyle = MutableLiveData(1)

    /** A menu record for the function [type], with its icon. */
    fun createRecord(type: Int): SyncRecord = store.createItem(type, false, false, 0)

    /** A record for the function [type] in the page's header menu. */
    fun createHeaderRecord(type: Int): SyncRecord = store.createItem(type, false, true, 0)
}
