package app.sdk.common.config.model

import app.image.config.ConfigNameHolder
import app.logging.log

/** A log channel; MAIN writes to the app's log. */
enum class LogChannel {
    MAIN;

    fun log(tag: String, message: String) {
        ConfigNameHolder.instance.log(tag, message)
    }
}
