package app.props

import com.tencent.mmkv.MMKV

/** The developer console's stored settings: whether the log is also written to the console. */
object ConsoleSettings {
    private const val KEY_CONSOLE_OPEN = "console_log_open"

    var consoleOpen: Boolean
        get() = MMKV.defaultMMKV().decodeBool(KEY_CONSOLE_OPEN, false)
        set(value) {
            MMKV.defaultMMKV().encode(KEY_CONSOLE_OPEN, value)
        }
}
