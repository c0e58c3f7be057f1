/*
 * Maps each AppInfo state received by the observer to one hook. A null or any other value is
 * ignored.
 */
package app.net.request

import app.lifecycle2.Observer2

internal open class StateChangeHandler : Observer2<AppInfo> {

    override fun onChanged(t: AppInfo?) {
        when(t) {
            AppInfo.STATE_LOADING -> onLoading()
            AppInfo.STATE_ERROR -> onError()
            AppInfo.STATE_SUCCESS -> onSuccess()
            AppInfo.STATE_EMPTY -> onEmpty()
            else -> {}
        }
    }

    /**
     * Every default hook throws, so a subclass must override the hook for each state it can
     * receive.
     */
    open fun onError() {
        throw NullPointerException()
    }

    open fun onLoading() {
        throw NullPointerException()
    }

    open fun onSuccess() {
        throw NullPointerException()
    }

    open fun onEmpty() {
        throw NullPointerException()
    }
}
