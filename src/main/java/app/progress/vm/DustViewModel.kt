package app.progress.vm

import androidx.lifecycle.MutableLiveData
import app.ui.base.vm.BaseViewModel

class DustViewModel : BaseViewModel() {

    val actionEvent = lazy { MutableLiveData(1) }

    /** The cleaning mode chosen on the page: 0 or 1. */
    val selectedMode: MutableLiveData<Int> by actionEvent
}
