/*
 * Shows the banner text when the observed value passes the decoder's check and marks the error as
 * shown on the fragment's view model; otherwise it hides a visible banner.
 */
package app.networktest.observers

import android.view.View
import app.text.builder.codec.StringBuilderDecoder
import app.lifecycle2.Observer2

class ErrorBannerObserver<T>(val fragment: EnvelopeTestFragment) : Observer2<T> {
    override fun onChanged(success: T) {
        // The value is cast to Boolean, so a value of any other type throws.
        if (StringBuilderDecoder.booleanValue(byteArrayOf(), 111, success as Boolean)) {
            fragment.viewModel.errorShown = true
            fragment.binding.banner.text.visibility = View.VISIBLE
        } else if (fragment.binding.banner.text.visibility == View.VISIBLE) {
            fragment.binding.banner.text.visibility = View.INVISIBLE
        }
    }
}
