package app.config.model

import tools.text.codec.decoder.StringDecoder as TextDecoder

object Defaults {
    init {
        TextDecoder.decode(byteArrayOf(), 26)
        TextDecoder.decode(byteArrayOf(), 194)
    }
}
