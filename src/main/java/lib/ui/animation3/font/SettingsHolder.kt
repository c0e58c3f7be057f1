package lib.ui.animation3.font

import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV

/**
 * The text size the user picked: one of three levels (regular, large, extra large), each a font
 * scale, kept across starts.
 */
class SettingsHolder private constructor() {

    val scaleStore = ScaleStore()

    /** The level of the kept scale, the default level when none is kept. */
    fun getProgress(): Int {
        val level = SCALES.indexOfFirst { it == scaleStore.getScale() }
        return if (level < 0) DEFAULT_LEVEL else level
    }

    fun scaleFor(progress: Int): Float = SCALES[progress.coerceIn(0, SCALES.size - 1)]

    /** The scale of the news pages, set from the remote config. */
    val fontSize = MutableLiveData<Float>()

    fun readFloat(progress: Int): Float = scaleFor(progress)

    fun getFontSize(): Int = getProgress()

    fun getTextSize(): Int = getProgress()

    /** The kept level, which the news page maps to its text zoom. */
    fun getTextZoom(): Int = getProgress()

    class ScaleStore {
        private val store: MMKV by lazy { MMKV.defaultMMKV() }

        fun getScale(): Float = store.decodeFloat(KEY_SCALE, SCALES[DEFAULT_LEVEL])

        fun setScale(scale: Float) {
            store.encode(KEY_SCALE, scale)
        }
    }

    companion object {
        private const val KEY_SCALE = "font_scale"

        private const val DEFAULT_LEVEL = 1

        private val SCALES = floatArrayOf(1.0f, 1.15f, 1.3f)

        @JvmField
        val INSTANCE = SettingsHolder()

        @get:JvmName("sharedInstance")
        val instance: SettingsHolder
            get() = INSTANCE

        @JvmStatic
        fun get(): SettingsHolder = INSTANCE

        @JvmStatic
        fun getInstance(): SettingsHolder = INSTANCE

        @JvmStatic
        fun getSettings(): SettingsHolder = INSTANCE
    }
}
