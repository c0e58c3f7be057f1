/*
 * Casts each observed value to a nullable Boolean and, from the result of an encoded boolean call
 * on it, shows or hides the fragment's empty-state views.
 */
package app.junk.viewmodel

import android.view.View
import app.runtime.calls.encoded.EncodedCalls
import androidx.lifecycle.Observer

class EmptyStateObserver<T>(
    val fragment: SceneFragment,

    ) : Observer<T> {
    override fun onChanged(data: T) {
        val value = data as Boolean?

        if (EncodedCalls.booleanCall(byteArrayOf(), 55, value)) {
            fragment.requireBinding().emptyState.emptyText.visibility = View.VISIBLE
        } else {
            // The empty view is hidden only when the call returns false while the empty text is
            // already visible; otherwise nothing changes.
            if (fragment.requireBinding().emptyState.emptyText.visibility == View.VISIBLE) {
                fragment.requireBinding().emptyState.emptyView.visibility = View.INVISIBLE
            }
        }
    }
}
