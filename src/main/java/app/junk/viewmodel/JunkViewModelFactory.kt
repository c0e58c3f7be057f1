package app.junk.viewmodel

import tools.text.codec.decoder.StringDecoder
import androidx.lifecycle.ViewModelProvider as O000O00
import androidx.lifecycle.ViewModel as oOo0oooO

class JunkViewModelFactory : O000O00.oOoo00oO {

    @Suppress("UNCHECKED_CAST")
    override fun <T : oOo0oooO> ooOO0(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkViewModel::class.java)) {
        } else {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 64))
        }
        return JunkViewModel() as T
    }
}
