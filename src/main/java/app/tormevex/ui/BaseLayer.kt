package app.tormevex.ui

import androidx.lifecycle.ViewModel
import app.ui.state.PageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The TormeVex page's view model: the page's state, the step it is at, and the event data of the page's route. */
class BaseLayer : ViewModel() {
    private val data = MutableStateFlow<Map<String, String>>(emptyMap())

    val eventData: StateFlow<Map<String, String>>
        get() = data

    var phase = 0

    var pageState: PageState = PageState(0, false, "")
        set(value) {
            field = value
            data.value = value.toMap()
        }

    fun currentState(): PageState = pageState
}
