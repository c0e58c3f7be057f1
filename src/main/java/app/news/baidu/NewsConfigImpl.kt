/*
 * Builds a lazily created URL service and maps cache keys to files hashed by MD5 inside a
 * subdirectory of external cache storage.
 */
package app.news.baidu

import app.keyboard.AppContextHolder
import app.keyboard.FileUtils2
import app.network.retrofit.RetrofitHelper
import app.network.retrofit.UrlService
import app.text.codec.core.internal.StringDecoder
import lib.text.cipher.runtime.StringCipher
import java.io.File

class NewsConfigImpl {

    companion object {
        /**
         * One shared instance, created on first access.
         */
        val instanceHolder: Lazy<NewsConfigImpl> = lazy { NewsConfigImpl() }
    }

    /**
     * The Retrofit service is built only on first use and then reused.
     */
    val defaultProvider: Lazy<UrlService> = lazy {
        RetrofitHelper
            .createService(StringCipher.decode(byteArrayOf(), 223), UrlService::class.java, null) as UrlService
    }

    /**
     * The same fileName always maps to the same hashed path, so reads and writes of one key meet
     * on one file.
     */
    internal fun getCacheFile(fileName: String): File {
        val md5FileName = FileUtils2.md5(fileName)
        val externalCacheDir = FileUtils2.getExternalCacheDir(AppContextHolder.context)
        val cacheSubDir = File(externalCacheDir, StringDecoder.decode(byteArrayOf(), 201))
        return File(cacheSubDir, md5FileName)
    }

    /**
     * Fetching is handed to FetchTtConfig, which is given this instance.
     */
    suspend fun getTTConfig(url: String): String = FetchTtConfig(this, url).getTTConfig()

}
