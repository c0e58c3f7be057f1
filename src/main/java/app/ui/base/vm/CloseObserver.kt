package app.ui.base.vm

import androidx.lifecycle.Observer as oooOO00O

class CloseObserver<T>(val owner: BaseVmFragment<*, *>) : oooOO00O {
    override fun onChanged(value: Any?) {
        if (value as Boolean) {
            owner.finish()
        }
    }
}
