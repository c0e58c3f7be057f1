// Stand-in for androidx.media2's media item with a URI (media2 not served).
package androidx.media2.common

import android.net.Uri

class UriMediaItem private constructor(val uri: Uri, val metadata: MediaMetadata?) {
    class Builder(private val uri: Uri) {
        private var metadata: MediaMetadata? = null

        fun setMetadata(metadata: MediaMetadata?): Builder = apply { this.metadata = metadata }

        fun build(): UriMediaItem = UriMediaItem(uri, metadata)
    }
}
