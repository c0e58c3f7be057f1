/*
 * Creates one shared Logger entry named after this object's simple class name.
 */
package core.data.sync.diagnostics

import base.framework.common.core.support.log.Logger

object Diagnostics {
    @JvmField
    val logger: Logger.LogEntry = Logger.create(Diagnostics::class.java.simpleName)
}
