/*
 * Holds app settings. Loading the class runs one decode call whose result is discarded.
 */
package app.settings

import tools.text.codec.decoder.StringDecoder

/**
 * 应用设置管理
 */
class AppSettings {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 0x54)
        }
    }

}
