package app.props.console

import app.base.arch.ui.core.lifecycle.viewmodel.BaseViewModel
import app.lifecycle2.LiveEvent
import app.props.ConsoleSettings

class ConsoleViewModel : BaseViewModel() {
    val loadState = LiveEvent<Boolean>()

    /** Whether the log is also written to the console; the page's switch sets it. */
    val consoleLogOpen = LiveEvent<Boolean>()

    fun loadConsoleState() {
        consoleLogOpen.post(ConsoleSettings.consoleOpen)
    }
}
