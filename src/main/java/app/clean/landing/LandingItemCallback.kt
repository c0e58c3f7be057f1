package app.clean.landing

import app.download.Callback2
import com.app.ads.sdk.core.event.data.RequestItem

/** Hears the events of the one-key clean page's ad rows; the page does nothing on them. */
object LandingItemCallback : Callback2<RequestItem> {
    override fun accept(value: RequestItem) {}
}
