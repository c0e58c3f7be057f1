package app.tormevex.ui

import androidx.lifecycle.ViewModel
import app.anim.core.ui.screens.scenes.player.model.ScenesData
import app.ui.state.PageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The TormeVex page's view model: the page's state, the step it is at, and the event data of the page's route.
 * The animation page (`app.anim.fragment.AnimationFragment`) gets it from the same factory, as `SheetViewModel`, and keeps its scene in it.
 */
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

    /** The animation page's scene, as its initializer reads it. */
    lateinit var config: ScenesData

    fun setScenesData(data: ScenesData) {
        config = data
    }

    /** The animation page's scene, as the page reads it. */
    fun settingsState(): ScenesData = config
}
