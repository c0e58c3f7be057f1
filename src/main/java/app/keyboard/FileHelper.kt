/*
 * Answers file questions for callers: where shared storage is rooted, deleting one path, and which
 * kind of file a MIME type names, tested by prefix or by exact value.
 */
package app.keyboard

import android.os.Environment

object FileHelper {

    /**
     * Both accessors return the object itself, so Java and Kotlin callers reach the one same
     * instance.
     */
    @get:JvmName("instance")
    val instance: FileHelper
        get() = this

    fun getInstance(): FileHelper = this

    /**
     * Read again on each access from the platform's shared storage directory.
     */
    @get:JvmName("externalPathValue")
    val externalPath: String
        get() = Environment.getExternalStorageDirectory().absolutePath

    fun externalPath(): String = externalPath

    fun getExternalPath(): String = externalPath

    /**
     * The result comes from FileUtils2.delete for the same path.
     */
    fun delete(path: String?): Boolean = FileUtils2.delete(path)

    /**
     * A null type is never an image; for example "image/png" matches by its prefix.
     */
    fun isImageFile(mimeType: String?): Boolean = mimeType?.startsWith("image/") == true

    fun isVideoFile(mimeType: String?): Boolean = mimeType?.startsWith("video/") == true

    fun isTextFile(mimeType: String?): Boolean = mimeType?.startsWith("text/") == true

    /**
     * PDF and Word match exactly, and the Microsoft, Office Open XML and OpenDocument families
     * match by prefix; for example "application/vnd.ms-excel" counts.
     */
    fun isDocumentFile(mimeType: String?): Boolean {
        if (mimeType == null) return false
        return mimeType == "application/pdf" || mimeType == "application/msword" ||
            mimeType.startsWith("application/vnd.ms-") ||
            mimeType.startsWith("application/vnd.openxmlformats-officedocument.") ||
            mimeType.startsWith("application/vnd.oasis.opendocument.")
    }

    /**
     * Only exact values count, so a type carrying parameters, such as "application/zip; x=y", is
     * not taken as an archive.
     */
    fun isArchiveFile(mimeType: String?): Boolean {
        if (mimeType == null) return false
        return mimeType == "application/zip" || mimeType == "application/x-zip-compressed" ||
            mimeType == "application/x-rar-compressed" || mimeType == "application/vnd.rar" ||
            mimeType == "application/x-7z-compressed" || mimeType == "application/x-tar" ||
            mimeType == "application/gzip" || mimeType == "application/x-gzip"
    }
}
