// Stand-in for androidx.media2's video view (media2 not served; no video is drawn): a plain frame
// that holds its player.
package androidx.media2.widget

import android.content.Context
import android.widget.FrameLayout
import androidx.media2.player.MediaPlayer

class VideoView(context: Context) : FrameLayout(context) {
    var player: MediaPlayer? = null
        private set

    fun setPlayer(player: MediaPlayer) {
        this.player = player
    }
}
