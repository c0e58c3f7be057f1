package app.common.base.framework.log.xlog

import java.io.File
import java.io.FileFilter

/** Accepts the xlog appender's log files (`*.xlog`). */
object XlogFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".xlog")
}
