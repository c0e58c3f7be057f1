package app.download

import android.graphics.drawable.Drawable
import app.clean.data.junk.JunkFile
import app.security.strings.StringDecoder
import protect.security.strings.TextDecoder

data class ListItem(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var id: Long = 0,
    var pair: KeyValue? = null,
    var children: List<DownloadInfo>? = null,
    var level: Int = -1
) {
    /** A junk task of the junk scan: an app's junk files of one category, with their size. */
    constructor(
        type: Int?,
        category: Int,
        packageName: String,
        title: String,
        size: Long,
        extra: String?,
        files: MutableList<JunkFile>?
    ) : this(type, title) {
        this.category = category
        this.packageName = packageName
        this.size = size
        this.extra = extra
        this.files = files
    }

    var category: Int = 0
    var packageName: String = ""
    var size: Long = 0
    var extra: String? = null
    var files: MutableList<JunkFile>? = null

    // Only the number of children is printed, not the children themselves
    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 40) + type +
            StringDecoder.decode(byteArrayOf(), 164) + title +
            StringDecoder.decode(byteArrayOf(), 160) + subtitle +
            StringDecoder.decode(byteArrayOf(), 159) + id +
            StringDecoder.decode(byteArrayOf(), 228) + children?.size
    }
}
