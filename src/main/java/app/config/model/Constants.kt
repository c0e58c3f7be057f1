package app.config.model

import tools.text.codec.decoder.StringDecoder as TextDecoder
import tools.text.codec.decoder.StringDecoder

object Constants {
    init {
        TextDecoder.decode(byteArrayOf(), 46)
        StringDecoder.decode(byteArrayOf(-110, -93), 224)
    }
}
