package core.module.cleanup

import androidx.viewpager2.widget.ViewPager2
import app.ui.gallery.GalleryPreviewActivity

/** Keeps the recycle-bin preview's current position at the page shown (its restore and delete buttons act on it). */
class PageChangeCallback(private val host: GalleryPreviewActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        host.currentPosition = position
    }
}
