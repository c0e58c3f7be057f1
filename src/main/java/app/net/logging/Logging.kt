package app.net.logging

import base.framework.common.core.support.log.Logger

/** [Logger] by level under a tag, as the config helpers call it (`Messenger.info(tag, message)`). */
fun Logger.info(tag: String, message: String) = i(tag, message)

fun Logger.warn(tag: String, message: String) = w(tag, message)
