package app.modules.feature.changebg.edit.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import app.lifecycle2.LiveEvent

/** The background editor's page state: the chosen template, progress, and the rendered picture. */
class BackgroundEditViewModel : ViewModel() {
    val imageUrl = LiveEvent<String?>()
    val imageName = LiveEvent<String?>()
    val listPreview = LiveEvent<Any?>()
    val isProgress = LiveEvent<Boolean>()
    val background = LiveEvent<Any>()
    val saveResult = LiveEvent<Any>()

    /** The last picture the editor rendered for saving. */
    val pageViewModel = LiveEvent<Bitmap>()
}
