package app.player.ui.download

import android.view.View
import android.widget.TextView
import app.scan.clean.header.ScanViewBase as HeaderViewBase

// DownloadItemView reads the scan header's views as properties; they are the header base's getters.

val HeaderViewBase.sizeText: TextView?
    get() = getSizeText()

val HeaderViewBase.countText: TextView?
    get() = getCountText()

val HeaderViewBase.titleText: TextView?
    get() = getTitleText()

val HeaderViewBase.buttonView: TextView?
    get() = getButtonView()

val HeaderViewBase.progressView: View?
    get() = getProgressView()
