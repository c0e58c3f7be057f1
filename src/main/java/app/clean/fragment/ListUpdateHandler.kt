package app.clean.fragment

import app.download.DownloadInfo
import app.junk.executor.JunkExecutor

class ListUpdateHandler : JunkExecutor.ResultCallback {
    override fun onScanned(
        dirtyInfo: Long, junkList: MutableList<out DownloadInfo>
    ) {
        // Scan results are not used here
    }
}
