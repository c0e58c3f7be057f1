/*
 * On each player event, casts it to Flow and observes it with an ImageStateObserver bound to the
 * detail fragment and image view.
 */
package app.wallpaper.detail

import android.widget.ImageView
import video.player.ui.PlayerEvents as LiveEvent
import app.lifecycle2.Flow

internal class ImageVisibilityAction(
    val owner: WallpaperDetailFragment,
    val imageView: ImageView
) : Function1<LiveEvent, Unit> {
    override fun invoke(p1: LiveEvent) {
        val mutable = p1 as Flow
        mutable.observe(
            owner,
            ImageStateObserver(this)
        )
    }
}
