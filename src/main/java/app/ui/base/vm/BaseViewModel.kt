package app.ui.base.vm

import app.framework.core.base.arch.model.common.CoreViewModel
import app.ui.event.CleanupItemDelegate
import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel: CoreViewModel() {
    /**
     Posting true finishes the observing screen.
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     Any posted value dismisses the loading dialog of an observing BindingFragment.
     */
    val dataList = MutableLiveData<CleanupItemDelegate>()

    /** Set to true when the page can't show what it was asked for. */
    val errorEvent = MutableLiveData<Boolean>()
}
