/*
 * Keeps the activity's tabType in step with the pager by writing one of two decoded values on each
 * page selection; scroll callbacks do nothing.
 */
package app.preview.ui

import androidx.viewpager.widget.ViewPager
import gallery.recycled.RecycledGalleryActivity
import app.util.decode.StringDecoder

class PageSelectedListener(private val prefs: RecycledGalleryActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Only position 0 takes the first value; every other position shares the second.
        prefs.tabType = if (position == 0) {
            StringDecoder.decode(byteArrayOf(), 0)
        } else {
            StringDecoder.decode(byteArrayOf(), 120)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
