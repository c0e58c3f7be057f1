package app.wallpaper.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The activity's wallpaper picture, shared with its dialogs. */
class CleanupItemDelegate : ViewModel() {
    val wallpaperBitmap = MutableLiveData<Bitmap>()

    /** The picture under the name the detail page's download hands it on to. */
    val setupClickListeners: MutableLiveData<Bitmap>
        get() = wallpaperBitmap
}
