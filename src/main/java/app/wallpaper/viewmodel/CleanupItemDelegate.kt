package app.wallpaper.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The activity's wallpaper picture, shared with its dialogs. */
class CleanupItemDelegate : ViewModel() {
    val wallpaperBitmap = MutableLiveData<Bitmap>()
}
