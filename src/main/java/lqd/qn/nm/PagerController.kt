package lqd.qn.nm

import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * The page that shows the photos one by one. It knows the photo in view, whether the user is
 * dragging the list, and where photos taken from it are saved.
 */
class PagerController : AppCompatActivity() {

    enum class ScrollState { IDLE, DRAGGING }

    var scrollState = ScrollState.IDLE

    var currentPosition = 0

    /** The pictures folder of the device, made when missing. */
    val saveDir: File
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
}
