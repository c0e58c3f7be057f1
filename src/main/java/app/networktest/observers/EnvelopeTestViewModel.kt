package app.networktest.observers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The envelope test's rows and progress: each row's test takes [TASK_MILLIS]; the progress counts this run's rows done. */
class EnvelopeTestViewModel : ViewModel() {
    val tabList = MutableLiveData<List<AudioItem>>()
    val progress = MutableLiveData<Int>()

    /** Set while there is no connection. */
    var loadingState = false
    var errorShown = false
    var startTime = 0L
    private var done = 0

    /** The number of rows this run tests; setting it starts the count of rows done over. */
    var taskCount = 0
        set(value) {
            field = value
            done = 0
        }

    fun startTask(items: List<AudioItem>, position: Int) {
        viewModelScope.launch {
            delay(TASK_MILLIS)
            items[position].status = 1
            done++
            tabList.value = items
            progress.value = done * 100 / taskCount
        }
    }

    companion object {
        const val TASK_MILLIS = 1000L
    }
}
