package ui.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.download.BiAction

data class ItemData(
    val resId: Int,
    val title: String,
    val subtitle: String,
    val view: View,
    val position: Int,
    val labels: List<String>?,
    val url: String,
    val caption: String,
    val icon: Bitmap?,
) {
    //BiAction ViewGroup, List<View>
    var mapper: BiAction<ViewGroup, List<View>>? = null
    var clickListener: View.OnClickListener? = null
    var index: Int = 0
    var count: Int = 0

    /** The ad's size in px, as the view loader reads it ([count] by [index]). */
    var width: Int
        get() = count
        set(value) { count = value }

    var height: Int
        get() = index
        set(value) { index = value }

    /** Registers the ad's views with the ad ([mapper]). */
    var adHandler: BiAction<ViewGroup, List<View>>?
        get() = mapper
        set(value) { mapper = value }

    var listenerWrapper: Any? = null
}
