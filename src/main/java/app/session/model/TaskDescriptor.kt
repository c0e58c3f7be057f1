/*
 * A mutable bag of task fields with permissive defaults, handed to SessionListener through
 * onAuthStart and onInit. Its Parcelable support keeps no data. writeToParcel writes the marker 1,
 * and the creator reads that marker and returns a fresh default instance. Any field set before
 * parcelling therefore comes back null, 0, false or freshly decoded. The cachedSerializer callback
 * is marked transient, so field-based serializers that honour the modifier skip it.
 */
package app.session.model

import android.os.Parcel
import android.os.Parcelable
import app.download.Callback2
import common.text.StringDecoder
import core.util.text.codec.StringCipher

class TaskDescriptor : Parcelable {

    companion object {
        // Only a marker int is parcelled; the fields are not restored.
        @JvmField
        val CREATOR: Parcelable.Creator<TaskDescriptor> = object : Parcelable.Creator<TaskDescriptor> {
            override fun createFromParcel(parcel: Parcel): TaskDescriptor {
                // Reads the one int that writeToParcel wrote, so the parcel position stays in
                // step, and then discards it.
                parcel.readInt()
                return TaskDescriptor()
            }

            override fun newArray(size: Int): Array<TaskDescriptor?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JvmField
    var url: String? = null
    @JvmField
    var name: String? = null
    @JvmField
    var label: String? = null

    /**
     * Holds a callback that receives ViewSnapshot values.
     */
    @JvmField
    @Transient
    var cachedSerializer: Callback2<ViewSnapshot>? = null

    @JvmField
    var appId: String? = null
    @JvmField
    var summary: String? = null
    @JvmField
    var path: String? = null
    @JvmField
    var origin: KeyValue? = null
    @JvmField
    var tags: List<String>? = null
    @JvmField
    var type: Int = 0
    @JvmField
    var title: String? = null
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var token: String? = null
    @JvmField
    var active: Boolean = false
    /**
     * The only non-null string field. It is decoded anew for each instance, including instances
     * rebuilt from a parcel.
     */
    @JvmField
    var placeholder: String = StringDecoder.decode(byteArrayOf(), 52)

    fun getType(): Int {
        return type
    }

    override fun toString(): String {
        // Prints type, title, appId, name, label, tags and url in that order, with nulls shown as
        // "null". Summary, path, origin, token, the flags, placeholder and the callback are left
        // out.
        return StringCipher.decode(byteArrayOf(), 191) + this.type + StringDecoder.decode(byteArrayOf(), 25) + this.title + StringDecoder.decode(byteArrayOf(), 222) + this.appId +
                StringCipher.decode(byteArrayOf(), 10) + this.name + StringCipher.decode(byteArrayOf(), 96) + this.label + StringDecoder.decode(byteArrayOf(), 131) + this.tags + StringCipher.decode(byteArrayOf(), 154) + this.url + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
