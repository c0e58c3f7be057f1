/*
 * Builds cache directory paths under the root path plus the app name and creates each directory
 * before returning it. Both methods join decoded suffixes through StringBuilders, and the returned
 * string carries one more suffix than the directory that was created.
 */
package app.keyboard

import com.base.common.core.info.AppInfo
import com.strings.builder.codec.StringBuilders
import strings.runtime.crypt.codec.StringDecoder

object StorageDirs {

    init {
        StringDecoder.decode(byteArrayOf(), 245)
    }

    @JvmStatic
    fun getAppCacheDir(): String {
        val appName = AppInfo.getAppName()

        val sd = BaseLayer.getRootPath()
        // When the root path is empty, the base is empty and only the decoded suffix is left, so
        // the directory is resolved relative to the working directory.
        val cacheDir = StringBuilders.appendDecoded(
            byteArrayOf(), 175,
            StringBuilders.newBuilder(if (sd.isNotEmpty()) "${sd}${java.io.File.separatorChar}${appName}" else "")
        )
        
        val file = java.io.File(cacheDir) 
            
        if (!file.exists()) {
            // The mkdirs result is ignored, so the path is returned even if the directory could
            // not be created.
            file.mkdirs()
        }
        
        // Appends a further decoded suffix to the created directory, so callers get a path beneath
        // it that this method does not create.
        return StringBuilders.appendDecoded(byteArrayOf(), 249, StringBuilders.newBuilder(cacheDir))
    }

    @JvmStatic
    fun getNamedCacheDir(): String {
        val appName = AppInfo.getAppName()

        val sd = BaseLayer.getRootPath()
        // An empty root gives an empty cacheDir, mkdirs on it does nothing, and the returned path
        // is the decoded suffix alone.
        val cacheDir = if (sd.isNotEmpty()) StringBuilders.appendDecodedText(
            byteArrayOf(), 195,
            StringBuilders.newBuilder(sd).append(java.io.File.separatorChar).append(appName).append(java.io.File.separatorChar)
        ) else ""
        
        val file = java.io.File(cacheDir)
            
        if (!file.exists()) {
            file.mkdirs()
        }
        
        val path = StringBuilders.appendDecoded(byteArrayOf(), 205, StringBuilders.newBuilder(cacheDir))
        return path
    }
}
