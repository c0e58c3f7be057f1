package app.networktest.observers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The envelope test's rows and progress: each row's test takes [TASK_MILLIS]; the progress counts the rows done of the run that started last ([startTime]). */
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
        val run = startTime
        viewModelScope.launch {
            delay(TASK_MILLIS)
            items[position].status = 1
            tabList.value = items
            // a row of an earlier run is marked done but counts for no progress of this run
            if (run == startTime) {
                done++
                progress.value = done * 100 / taskCount
            }
        }
    }

    companion object {
        const val TASK_MILLIS = 1000L
    }
}
