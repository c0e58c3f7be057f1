package app.junk.viewmodel

import app.runtime.text.decode.bytes.StringDecoder
import app.lifecycle2.O000O00
import app.lifecycle2.oOo0oooO

class JunkViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : oOo0oooO> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkViewModel::class.java)) {
        } else {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 64))
        }
        return JunkViewModel() as T
    }
}
