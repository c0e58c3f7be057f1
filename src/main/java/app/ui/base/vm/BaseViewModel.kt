package app.ui.base.vm

import app.framework.core.base.arch.model.common.CoreViewModel
import app.ui.event.CleanupItemDelegate
import app.lifecycle2.oo00oOo

abstract class BaseViewModel: CoreViewModel() {
    /**
     Posting true finishes the observing screen.
     */
    val loadingState = oo00oOo<Boolean>()

    /**
     Any posted value dismisses the loading dialog of an observing BindingFragment.
     */
    val dataList = oo00oOo<CleanupItemDelegate>()

    /** Set to true when the page can't show what it was asked for. */
    val errorEvent = oo00oOo<Boolean>()
}
