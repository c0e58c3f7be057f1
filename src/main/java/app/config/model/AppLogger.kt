package app.config.model

import tools.text.codec.decoder.StringDecoder as TextDecoder
import tools.text.codec.decoder.StringDecoder

object AppLogger {
    init {
        StringDecoder.decode(byteArrayOf(-98, -81), 240)
        TextDecoder.decode(byteArrayOf(), 135)
        StringDecoder.decode(byteArrayOf(-125, -78), 243)
    }
}
