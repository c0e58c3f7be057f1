/*
 * Gives an XML config loader its input: openStream opens the app asset named by a decoded string,
 * and rootTag supplies the expected root element, also decoded.
 */
package app.crash.report

import app.config3.XmlConfigLoader
import app.support.common.shared.util.AdLogger
import app.text.decode.bytes.impl.StringDecoder
import common.text.decode.strings.TextDecoder
import java.io.IOException
import java.io.InputStream

class AssetFileSource : XmlConfigLoader() {
    @Throws(IOException::class)
    override fun openStream(): InputStream {
        return context.assets.open(
            TextDecoder.decode(byteArrayOf(), 18)
        )
    }

    override val rootTag: String get() {
        return StringDecoder.decode(byteArrayOf(), 50)
    }

    companion object {
        /**
         * The block builds the loader and calls getEntries() on it before it is handed out.
         */
        val instance by AdLogger.create {
            AssetFileSource().apply { getEntries() }
        }

        init {
            // Return value is not used.
            StringDecoder.decode(byteArrayOf(), 235)
        }
    }
}
