package app.config.model

import app.util.text.codec.core.TextDecoder
import common.text.codec.core.StringDecoder

object Constants {
    init {
        TextDecoder.decode(byteArrayOf(), 46)
        StringDecoder.decode(byteArrayOf(-110, -93), 224)
    }

    /**
     * The field name for a config field's short key from this key table. Like the other tables that
     * [ad.config.model.FieldNamingStrategyImpl] consults, its entries are the app's hidden strings and stand in no
     * file of these sources, so no key is found here.
     */
    fun translate(key: String): String? = null
}
