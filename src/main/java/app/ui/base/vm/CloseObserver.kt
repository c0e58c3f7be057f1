package app.ui.base.vm

import app.lifecycle2.oooOO00O

class CloseObserver<T>(val owner: BaseVmFragment<*, *>) : oooOO00O<Any?> {
    override fun onChanged(value: Any?) {
        if (value as Boolean) {
            owner.finish()
        }
    }
}
