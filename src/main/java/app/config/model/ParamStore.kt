/*
 * Reads the params and config from AppConfigManager's cached response. Each accessor reads the
 * cache again on every call, so only cachedParams is synchronized.
 */
package app.config.model

import app.http.model.AppConfigManager

object ParamStore {
    /**
     * 获取缓存配置中的参数
     */
    @Synchronized
    fun cachedParams(): Map<String, String>? {
        return cachedConfig()?.params
    }

    fun cachedConfig(): AppConfig? {
        return AppConfigManager.getInstance().getCachedResponse()?.data
    }

    val config: AppConfig?
        @JvmName("config") get() = cachedConfig()

    fun getConfig(): AppConfig? = cachedConfig()

    fun current(): AppConfig? = cachedConfig()

    fun getParam(key: String): String {
        // A missing cache, missing params or a missing key all give an empty string.
        return cachedParams()?.get(key) ?: ""
    }

    // Undoes the chained xor of the embedded bytes
    @JvmField
    var decodedText: String = byteArrayOf().run {
        // Runs from the end so each byte is xored with its neighbour's still-unchanged value, e.g.
        // [0x81, 0x03] becomes [0x01, 0x82].
        for (i in size - 1 downTo 1) {
            this[i] = (this[i].toInt() xor this[i - 1].toInt()).toByte()
        }
        if (isNotEmpty()) this[0] = (0x80 xor this[0].toInt()).toByte()
        String(this, Charsets.UTF_8)
    }
}
