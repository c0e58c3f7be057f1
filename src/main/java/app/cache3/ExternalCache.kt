/*
 * Keeps a marker file in the app's external cache directory and answers whether it is present.
 * setMarkerEnabled creates or deletes the file on a background coroutine, then re-arms firstCheck.
 * hasMarker reads the disk only while firstCheck is armed and otherwise returns the cached
 * markerPresent flag, so a write must finish before the next hasMarker call can see it.
 * forceMarker can make hasMarker report true regardless of the file.
 */
package app.cache3

import android.content.Context
import app.di.AppComponentHolder
import app.log.Logger
import tools.text.codec.decoder.StringDecoder
import app.text.codec.TextDecoder
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

internal object ExternalCache {
    val markerFileName: String

    init {
        // each byte is xored with the one before it, the first one with a fixed key
        val bytes = byteArrayOf()
        // Walking from the end toward the start means every byte is combined with its predecessor
        // before that predecessor is itself changed.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (61 xor bytes[0].toInt()).toByte()
        markerFileName = String(bytes, Charsets.UTF_8)
    }

    private val firstCheck = AtomicBoolean(true)
    private var contextProvider: Callable<Context> = ContextProvider()
    private val dispatcher =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    var markerPresent = false
    var forceMarker = false

    private val context get() = contextProvider.call()

    fun setMarkerEnabled(enabled: Boolean) {
        // externalCacheDir is null when shared storage is unavailable, and in that case nothing is
        // written.
        val cacheDir = context.externalCacheDir
        if (cacheDir == null) {
            Logger.log(StringDecoder.decode(byteArrayOf(), 250))
            return
        }
        dispatcher.launch {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val marker = File(cacheDir, markerFileName)
            if (enabled) {
                if (!marker.exists()) {
                    marker.createNewFile()
                }
            } else {
                if (marker.exists()) {
                    marker.delete()
                }
            }
            // Re-arms the disk check so the next hasMarker call re-reads the file this write just
            // changed.
            firstCheck.compareAndSet(false, true)
        }
    }

    fun hasMarker(): Boolean {
        // Only the caller whose compareAndSet succeeds touches the disk; later calls reuse
        // markerPresent until setMarkerEnabled re-arms the flag.
        if (firstCheck.get() && firstCheck.compareAndSet(firstCheck.get(), false)) {
            val cacheDir = context.externalCacheDir
            if (cacheDir == null) {
                Logger.log(TextDecoder.decode(byteArrayOf(), 183))
                markerPresent = false
            } else {
                markerPresent = if (cacheDir.exists()) {
                    File(cacheDir, markerFileName).exists()
                } else {
                    false
                }
            }
        }
        return markerPresent || forceMarker
    }

    private class ContextProvider : Callable<Context> {
        override fun call(): Context {
            return AppComponentHolder.baseAppComponent.context()
        }
    }
}
