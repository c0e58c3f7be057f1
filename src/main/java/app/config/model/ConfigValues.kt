package app.config.model

import app.util.text.codec.core.TextDecoder

object ConfigValues {
    fun floatValue(default: Float = 1.0f): Float {
        return getString(TextDecoder.decode(byteArrayOf(), 108)).toFloatOrNull() ?: default
    }

    /** The night-mode policy's fraction of each hour (0..1), the same remote value as [floatValue]. */
    fun getNightModeRatio(): Float = floatValue()

    fun getString(key: String): String {
        val value = ParamStore.cachedParams() ?: return ""
        return value[key] ?: ""
    }
}
