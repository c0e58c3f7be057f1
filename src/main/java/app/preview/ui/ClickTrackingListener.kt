/*
 * Reports a page view to the analytics hub on every recycler item click, whichever item it is.
 */
package app.preview.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.strings.codec.runtime.StringDecoder
import app.ui.recycler.BaseLayer
import app.cache3.AnalyticsHub

public object ClickTrackingListener : BaseLayer {

    override fun onItemClick(recyclerview: RecyclerView, layout: View, position: Int) {
        // The page name is a fixed decoded string, so the position and views never change what is
        // tracked.
        AnalyticsHub.trackPage(StringDecoder.decode(byteArrayOf(), 241))
    }
}
