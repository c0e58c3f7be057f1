package app.background.thumbnail.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The background editor's shared choice: the background picture chosen on the thumbnail strip. */
class BackgroundViewModel : ViewModel() {
    val selectedBackground = MutableLiveData<String?>()
}
