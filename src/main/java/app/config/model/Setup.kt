package app.config.model

import tools.text.codec.decoder.StringDecoder as TextDecoder
import tools.text.codec.decoder.StringDecoder

object Setup {
    init {
        StringDecoder.decode(byteArrayOf(-78), 211)
        TextDecoder.decode(byteArrayOf(), 200)
        StringDecoder.decode(byteArrayOf(4), 103)
        StringDecoder.decode(byteArrayOf(88), 60)
    }
}
