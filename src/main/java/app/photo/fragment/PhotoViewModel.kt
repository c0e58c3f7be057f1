/*
 * A view model that holds the image LiveData and copies drawable resources to files as PNGs.
 * writeDrawableToFile returns early when the target exists, so each path is written only once.
 * Otherwise it loads the drawable, takes its bitmap and compresses it at quality 100.
 */
package app.photo.fragment

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.base.ui.viewmodel.BaseViewModel
import app.base.util.log.Logger
import app.crypto.StringDecoder
import app.photo.list.PhotoItem
import java.io.File
import java.io.FileOutputStream
import shared.text.Strings

class PhotoViewModel : BaseViewModel() {

    val images: MutableLiveData<List<PhotoItem>> = MutableLiveData<List<PhotoItem>>()

    fun writeDrawableToFile(file: File, drawableId: Int) {
        if (file.exists()) return

        Logger.log(Strings.decode(byteArrayOf(), 51) + file.path)

        val drawable: Drawable? = getApplication<Application>().resources.getDrawable(drawableId)

        // A null drawable throws NullPointerException with a decoded message, and a drawable that
        // is not a BitmapDrawable fails the cast.
        drawable?.apply {
            val bitmap = (this as BitmapDrawable).bitmap

            val fileOutputStream = FileOutputStream(file)

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)

            fileOutputStream.close()
        } ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 218))
    }
}
