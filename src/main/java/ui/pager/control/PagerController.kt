package ui.pager.control

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.databinding.PagerBinding

/** The page that pages through the photos; it knows the photo in view and what turned the page. */
class PagerController : AppCompatActivity() {

    /** What turned the page: the user's swipe or a page button. */
    enum class Trigger { SWIPE, BUTTON }

    var scrollTrigger = Trigger.SWIPE

    var currentPosition = 0

    private val pageBinding by lazy {
        PagerBinding(RecyclerView(this).apply { layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) })
    }

    /** The page's binding: its photo list, one photo a page. */
    fun binding(): PagerBinding = pageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(pageBinding.recyclerView)
    }
}
