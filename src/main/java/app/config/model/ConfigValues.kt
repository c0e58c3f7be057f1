package app.config.model

import app.util.text.codec.core.TextDecoder

object ConfigValues {
    fun floatValue(default: Float = 1.0f): Float {
        return getString(TextDecoder.decode(byteArrayOf(), 108)).toFloatOrNull() ?: default
    }

    fun getString(key: String): String {
        val value = ParamStore.cachedParams() ?: return ""
        return value[key] ?: ""
    }
}
