/*
 * Passes formatSize's number unchanged to app.format.SizeFormatter.formatFileSize and returns its
 * text.
 */
package app.common.util.io.file.size.format

object SizeFormatter {

    @JvmStatic
    fun formatSize(bytes: Number): String = app.format.SizeFormatter.formatFileSize(bytes)
}
