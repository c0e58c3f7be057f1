package app.popup.model

import tools.text.codec.decoder.StringDecoder

class PopupException(var reason: String) : RuntimeException() {
    override fun getLocalizedMessage(): String {
        return StringDecoder.decode(byteArrayOf(), 81) + reason
    }
}
