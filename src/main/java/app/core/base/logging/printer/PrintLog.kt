package app.core.base.logging.printer

import base.framework.common.core.support.log.Logger

/** The night-mode policy's import of [Logger.printLog]: one info line under [tag]. */
fun Logger.printLog(tag: String, msg: String?) = i(tag, msg)
