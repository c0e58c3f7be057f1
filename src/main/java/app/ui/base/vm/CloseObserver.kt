/*
 * Observer that finishes its BaseVmFragment activity when a true Boolean arrives.
 */
package app.ui.base.vm

import androidx.lifecycle.Observer

class CloseObserver<T>(val owner: BaseVmFragment<*, *>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value as Boolean) {
            owner.finish()
        }
    }
}
