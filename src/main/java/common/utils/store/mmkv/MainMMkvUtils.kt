package common.utils.store.mmkv

import com.tencent.mmkv.MMKV

/**
 * The app's main MMKV store; a value is read as the type of its default.
 */
class MainMMkvUtils private constructor() {

    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun get(key: String, defaultValue: Any? = null): Any? = when (defaultValue) {
        is Boolean -> mmkv.decodeBool(key, defaultValue)
        is Int -> mmkv.decodeInt(key, defaultValue)
        is Long -> mmkv.decodeLong(key, defaultValue)
        is Float -> mmkv.decodeFloat(key, defaultValue)
        else -> mmkv.decodeString(key, defaultValue as String?)
    }

    companion object {
        @JvmStatic
        val instance: MainMMkvUtils by lazy { MainMMkvUtils() }
    }
}
