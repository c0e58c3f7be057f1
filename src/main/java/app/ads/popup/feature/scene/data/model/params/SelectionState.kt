package app.ads.popup.feature.scene.data.model.params

import android.os.Parcel
import android.os.Parcelable

/**
 * What a popup scene page is opened with: the scene, the event it reports, its two reward ads
 * (with the user and custom data the reward is granted for) and the tip shown over the reward.
 */
class SelectionState(
    var sceneId: String? = null,
    var eventName: String? = null,
    var firstAdId: String? = null,
    var secondAdId: String? = null,
    var rewardTip: String? = null,
    var userId: String? = null,
    var customData: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sceneId)
        dest.writeString(eventName)
        dest.writeString(firstAdId)
        dest.writeString(secondAdId)
        dest.writeString(rewardTip)
        dest.writeString(userId)
        dest.writeString(customData)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectionState> {
            override fun createFromParcel(source: Parcel): SelectionState = SelectionState(source)

            override fun newArray(size: Int): Array<SelectionState?> = arrayOfNulls(size)
        }
    }
}
