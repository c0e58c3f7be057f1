package app.props.console

import app.ui.base.vm.BaseViewModel
import app.lifecycle2.LiveEvent

class ConsoleViewModel : BaseViewModel() {
    val loadState = LiveEvent<Boolean>()
}
