package app.crash.report

import app.config3.XmlConfigLoader
import ad.common.util.log.base.ArrayHelpers.AdLogger
import tools.text.codec.decoder.StringDecoder
import tools.text.codec.decoder.StringDecoder as TextDecoder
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
        val instance by AdLogger.create {
            AssetFileSource().apply { getEntries() }
        }

        init {
            // Return value is not used.
            StringDecoder.decode(byteArrayOf(), 235)
        }
    }
}
