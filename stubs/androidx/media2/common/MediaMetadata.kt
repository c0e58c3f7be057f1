// Stand-in for androidx.media2's media metadata (media2 not served): texts by key.
package androidx.media2.common

class MediaMetadata private constructor(val texts: Map<String, CharSequence>) {
    class Builder {
        private val texts = HashMap<String, CharSequence>()

        fun putText(key: String, value: CharSequence): Builder = apply { texts[key] = value }

        fun build(): MediaMetadata = MediaMetadata(texts)
    }

    companion object {
        const val METADATA_KEY_TITLE = "android.media.metadata.TITLE"
    }
}
