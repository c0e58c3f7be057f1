/*
 * Reads and sets the music stream volume against its maximum, and reports changes to system
 * settings as a rounded percentage. The AudioManager and the maximum are fetched once in init. A
 * lazily created VolumeObserver runs on the main looper. onStart registers it for Settings.System
 * changes and onDestroy unregisters it. Each change calls onVolumeChanged.
 */
package app.feedback

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.roundToInt

class VolumeController(val context: Context) : DefaultLifecycleObserver {

    companion object {
        const val MIN_VOLUME = 0
    }

    inner class VolumeObserver() : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // The volume is converted to float before dividing so the result is not truncated: 7
            // of a maximum of 15 gives 46.67, which is reported as 47.
            val currentVolume = getVolume().toFloat()
            val percentage = (currentVolume / maxVolume) * 100
            onVolumeChanged(percentage.roundToInt())
            Log.d(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 59),
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 138) + selfChange
                        + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 129)
                        + maxVolume + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 28) + getVolume()
                        + o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 95) + percentage
            )
        }
    }

    val maxVolume: Int

    val observerLazy by lazy { VolumeObserver() }

    private val audioManager: AudioManager

    /**
     * Defaults to a no-op. The observer reads this property on every change, so it can be replaced
     * at any time.
     */
    var onVolumeChanged: (Int) -> Unit = {}

    init {
        audioManager = context.getSystemService(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 14)
        ) as AudioManager
        // Read only once, so a later change to the stream maximum is not seen here or in the
        // percentages.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    /**
     * percentage is a fraction, not the 0–100 scale that onVolumeChanged uses: 0.5 with a maximum
     * of 15 gives 7.5, which rounds to 8.
     */
    fun setVolume(percentage: Float) {
        val targetVolume = percentage * maxVolume
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            targetVolume.roundToInt(),
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        Log.d(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 26),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 168)
                    + maxVolume
                    + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 34)
                    + targetVolume + o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 41)
                    + targetVolume.roundToInt()
        )
    }

    fun getVolume(): Int {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    /**
     * Only onDestroy unregisters; onStop is not overridden, so the observer stays registered while
     * the owner is stopped.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(observerLazy)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Clears any earlier registration of the same observer before registering it again.
        context.contentResolver.unregisterContentObserver(observerLazy)
        // Passing true also watches descendant URIs, so a change to any system setting, not only
        // the volume, triggers onChange.
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            observerLazy
        )
    }
}
