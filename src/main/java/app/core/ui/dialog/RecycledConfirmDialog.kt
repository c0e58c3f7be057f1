package app.core.ui.dialog

/** A reminder dialog that waits on a full-screen ad; [state] is where it stands (3 and 5 while the ad shows). */
abstract class RecycledConfirmDialog {

    var state = 0
        private set

    fun updateState(state: Int) {
        this.state = state
    }

    abstract fun handleAdLoaded()

    abstract fun handleAdShown()
}
