package app.core.clean.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lifecycle2.LiveEvent
import app.model.Schedule
import app.ui.base.vm.BaseViewModel

/** The WeChat/QQ clean page's state: the selected junk (its size and items) and the total found. */
class JunkTask : BaseViewModel() {

    private val schedule = Schedule(0L, 0L, ArrayList(), false)

    /** The selection, posted again after each change. */
    val cleanState = LiveEvent<Schedule>()

    fun getSchedule(): Schedule = schedule

    fun getNotifier(): LiveEvent<Schedule> = cleanState

    companion object {
        /** The factory the clean page asks for its view model (`TencentCleanViewModel.Factory()`). */
        @Suppress("FunctionName")
        fun Factory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return JunkTask() as T
            }
        }
    }
}
