/*
 * Runtime exception whose localized message is a decoded prefix followed by the mutable reason.
 */
package app.popup.model

import app.internal.strings.codec.impl.StringDecoder

class PopupException(var reason: String) : RuntimeException() {
    override fun getLocalizedMessage(): String {
        return StringDecoder.decode(byteArrayOf(), 81) + reason
    }
}
