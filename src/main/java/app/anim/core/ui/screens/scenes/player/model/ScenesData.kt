package app.anim.core.ui.screens.scenes.player.model

import android.os.Parcel
import android.os.Parcelable

/** The animation page's scene: the Lottie animation's URL, the link it opens, its countdown and whether the app's icon shows. */
class ScenesData(
    val animationUrl: String,
    val targetLink: String,
    val countdownSeconds: Int,
    val showIcon: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(animationUrl)
        dest.writeString(targetLink)
        dest.writeInt(countdownSeconds)
        dest.writeInt(if (showIcon) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScenesData> = object : Parcelable.Creator<ScenesData> {
            override fun createFromParcel(source: Parcel): ScenesData =
                ScenesData(source.readString()!!, source.readString()!!, source.readInt(), source.readInt() != 0)

            override fun newArray(size: Int): Array<ScenesData?> = arrayOfNulls(size)
        }
    }
}
