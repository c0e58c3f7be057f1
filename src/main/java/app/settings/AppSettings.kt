package app.settings

import app.strings.StringDecoder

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
