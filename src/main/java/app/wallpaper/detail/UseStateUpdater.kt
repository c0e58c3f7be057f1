/*
 * As a no-argument callback it records a page view, updates the app item's status text and hides
 * its play image. It then enables the item at the current position, which must be a ShareContent.
 */
package app.wallpaper.detail

import app.share.model.ShareContent
import app.cache3.AnalyticsHub
import app.util.text.codec.raw.StringDecoder

internal class UseStateUpdater(private val holder: DownloadClickAction) : () -> Unit {
    override fun invoke() {
        AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 164))
        holder.fragment.holder.appItem.setStatusText(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 95))
        holder.fragment.holder.appItem.setPlayImgVisible(false)
        (holder.fragment.items[holder.fragment.position] as ShareContent).enabled = true
    }
}
