/*
 * Supplies JunkViewModel instances to a ViewModelProvider and throws IllegalArgumentException for
 * other classes.
 */
package app.junk.viewmodel

import app.runtime.text.decode.bytes.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JunkViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for JunkViewModel or any supertype, such as ViewModel, so the cast below
        // succeeds.
        if (modelClass.isAssignableFrom(JunkViewModel::class.java)) {
        } else {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 64))
        }
        return JunkViewModel() as T
    }
}
