package lqd.qn.nm

import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/**
 * The page that shows the photos one by one. It knows the photo in view, whether the user is
 * dragging the list, and where photos taken from it are saved.
 */
class PagerController : AppCompatActivity() {

    enum class ScrollState { IDLE, DRAGGING }

    var scrollState = ScrollState.IDLE

    var currentPosition = 0

    /** The photo list's layout: one photo a page, side by side; it knows the photo in view. */
    class PageLayoutManager(page: PagerController) : LinearLayoutManager(page, RecyclerView.HORIZONTAL, false) {
        val currentPosition: Int get() = findFirstVisibleItemPosition()
    }

    val layoutManager by lazy { PageLayoutManager(this) }

    /** The pictures folder of the device, made when missing. */
    val saveDir: File
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
}
