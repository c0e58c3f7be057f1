package app.cleanup.document.data.source

import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import app.download.DownloadInfo
import app.download.ListItem
import app.keyboard.FileHelper
import java.io.File

/**
 * The document source of the cleanup pages: the files on external storage, as one group (type 4, the documents
 * group; its id is the total size) whose children are the files (name, MIME type, modified time as `totalBytes`,
 * size as `downloadedBytes`, path as `destination`). Each scan posts a new group to [documentChanges].
 */
class DocumentManager private constructor() {

    val documentChanges = MutableLiveData<ListItem>()

    /** Scans external storage on a worker thread. */
    fun scan() {
        Thread { documentChanges.postValue(list()) }.start()
    }

    internal fun list(): ListItem {
        val files = ArrayList<DownloadInfo>()
        File(FileHelper.getExternalPath()).walkTopDown()
            .onEnter { !it.name.startsWith(".") }
            .filter { it.isFile }
            .forEach { file ->
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: ""
                files.add(
                    DownloadInfo(
                        fileName = file.name, mimeType = mimeType, totalBytes = file.lastModified(),
                        downloadedBytes = file.length(), destination = file.absolutePath,
                    )
                )
            }
        return ListItem(4, id = files.sumOf { it.downloadedBytes }, children = files)
    }

    companion object {
        private val manager by lazy { DocumentManager() }

        fun getInstance(): DocumentManager = manager
    }
}
