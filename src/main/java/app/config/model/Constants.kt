package app.config.model

import app.util.text.codec.core.TextDecoder
import common.text.codec.core.StringDecoder

object Constants {
    init {
        TextDecoder.decode(byteArrayOf(), 46)
        StringDecoder.decode(byteArrayOf(-110, -93), 224)
    }
}
