/*
 * Creates only BaseLayer, which also satisfies requests for any supertype such as ViewModel
 * itself. Any other class throws IllegalArgumentException.
 */
package app.tormevex.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.support.text.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BaseLayer::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BaseLayer() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 83))
    }
}
