package app.camera.dispatch

import android.content.Context
import app.cache.kv.TagLogger
import app.cache3.AnalyticsHub
import app.lifecycle2.LiveEvent
import app.share.model.ShareImage
import app.track.SingleLiveEvent2
import app.track.TypeStatus
import com.bus.core.event.Event
import java.io.File

/** Holds the current type and logs analytics events tagged with it */
internal object TypeRegistry {

    internal var type = AwardType.DEFAULT

    val instance: TypeRegistry
        get() = this
    internal var lastType = -1

    internal val listeners = LiveEvent<Event<ShareImage>?>()

    internal var count = 0

    /** The picture viewer's shared selection, reset before the gallery opens it. */
    internal var selectedType = 0

    internal var selectedPosition = -1

    fun getType(): AwardType = type

    /**
     * Scans the photo at [path] for the current effect. [count] scans were made before, the last of the
     * type [lastType]; this one is counted in. The effect itself comes from a service that is not in these
     * sources: the scan reads the photo file and publishes that the data is ready when the file holds data.
     */
    fun scanPhoto(context: Context, path: String, count: Int, lastType: Int) {
        val photo = File(path)
        this.count = count + 1
        this.lastType = type.ordinal
        SingleLiveEvent2.postTypeStatus(TypeStatus(photo.isFile && photo.length() > 0))
    }

    fun select(type: AwardType) {
        this.type = type
    }

    fun setType(type: AwardType) = select(type)

    fun showTypeMessage(entryId: String) {
        TagLogger.getLogger().log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 68) + type.label)
        when (type.ordinal) {
            0 -> {
                AnalyticsHub.dispatchEvent(
                    entryId,
                    mapOf(
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 11) to
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 96)
                    )
                )
            }

            1 -> {
                AnalyticsHub.dispatchEvent(
                    entryId,
                    mapOf(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 168) to
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 138)
                    )
                )
            }

            2 -> {
                AnalyticsHub.dispatchEvent(
                    entryId,
                    mapOf(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 76) to
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 177)
                    )
                )
            }

            3 -> {
                AnalyticsHub.dispatchEvent(
                    entryId,
                    mapOf(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 187) to
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 189)
                    )
                )
            }
        }
    }

}
