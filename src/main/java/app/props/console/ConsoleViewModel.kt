package app.props.console

import app.base.arch.ui.core.lifecycle.viewmodel.BaseViewModel
import app.lifecycle2.LiveEvent

class ConsoleViewModel : BaseViewModel() {
    val loadState = LiveEvent<Boolean>()
}
