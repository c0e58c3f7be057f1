package app.props.config

import app.props.config.model.StrategyConfig
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** The stored ad strategy configuration (kept as the JSON it came in); null until one is stored. */
object ConfigRepository {
    private const val KEY_CONFIG = "strategy_config"

    @JvmStatic
    fun current(): StrategyConfig? {
        val json = MMKV.defaultMMKV().decodeString(KEY_CONFIG, null) ?: return null
        return Gson().fromJson(json, StrategyConfig::class.java)
    }
}
