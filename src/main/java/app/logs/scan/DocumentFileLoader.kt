/*
 * Gathers the files of one storage folder and reports them as a single list item. registerListener
 * picks the source by platform level. From Android 11 (API R) on, getTreeFiles reads a
 * document-tree URI stored in shared preferences and descends into it through walkDocumentTree. On
 * older versions, getLocalFiles lists a folder under the external storage path directly. Every
 * MediaFile found becomes a DownloadInfo child of the item, and no state is kept between calls.
 */
package app.logs.scan

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.di.core.graph.holder.AppComponentHolder
import app.download.DownloadInfo
import app.download.KeyValue
import app.download.ListItem
import app.download.MediaFile
import app.keyboard.FileHelper
import app.scan.folder.filter.ScanFilter
import app.support.builder.outline.LogUtil
import app.support.strings.codec.bytes.ByteStringLookup
import androidx.core.util.Consumer
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import java.io.File

class DocumentFileLoader : ScanFilter() {
    /**
     * Returns null only when the folder is missing, and the caller then adds nothing; an empty
     * folder, or one where listFiles() gives null, yields an empty list.
     */
    fun getLocalFiles(): MutableList<MediaFile>? {
        val mediaList = mutableListOf<MediaFile>()
        // The folder path is the external storage path with a decoded suffix appended.
        val folder = LogUtil.appendDecoded(
            byteArrayOf(),
            80,
            LogUtil.newBuilder(FileHelper.getExternalPath())
        )
        val storage = File(folder)
        if (!storage.exists()) {
            return null
        }
        // Only direct entries are taken, with no recursion and no type filter; the last field is
        // the text after the first decoded separator, and when the name lacks it indexOf gives -1,
        // so the substring starts at 0 and keeps the whole name.
        storage.listFiles()?.forEach { file ->
            mediaList.add(
                MediaFile(
                    file.lastModified(),
                    "$folder/${file.name}",
                    file.length(),
                    file.name.substring(file.name.indexOf(ByteStringLookup.decode(byteArrayOf(), 94)) + 1),
                    file.name,
                )
            )
        }
        return mediaList
    }

    // Descends through directories; the files of a matching directory are handed to the consumer.
    fun walkDocumentTree(uri: Uri, consumer: Consumer<MediaFile>) {
        // The !! makes an unresolvable tree URI throw; plain files at this level are skipped, and
        // only directories are examined.
        val documents =
            DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), uri)!!.listFiles()
        for (document in documents) {
            if (document.isDirectory) {
                val documentId = DocumentsContract.getDocumentId(document.uri)
                // A directory whose id equals the decoded pair has its direct files emitted and
                // its subdirectories ignored; any other directory is searched recursively.
                if (documentId == ByteStringLookup.decode(byteArrayOf(), 38) +
                    ByteStringLookup.decode(byteArrayOf(), 46)
                ) {
                    DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), document.uri)!!
                        .listFiles().forEach {
                            if (it.isFile) {
                                // The path is left empty because the file is reached through its
                                // URI; name!! throws if the provider reports no name.
                                consumer.accept(
                                    MediaFile(
                                        it.lastModified(),
                                        "",
                                        it.length(),
                                        it.name?.let { name ->
                                            name.substring(name.indexOf(ooOO0.oOooO0(byteArrayOf(), 12)) + 1)
                                        } ?: "",
                                        it.name!!,
                                        it.uri,
                                    )
                                )
                            }
                        }
                } else {
                    walkDocumentTree(document.uri, consumer)
                }
            }
        }
    }

    fun getTreeFiles(): MutableList<MediaFile> {
        val mediaList = mutableListOf<MediaFile>()
        val sharePref = AppComponentHolder.baseAppComponent
            .application()
            .getSharedPreferences(ByteStringLookup.decode(byteArrayOf(), 97), Context.MODE_PRIVATE)
        // With nothing stored, the empty default is parsed, and the !! below can then throw;
        // registerListener catches that.
        val uriString = sharePref.getString(ooOO0.oOooO0(byteArrayOf(), 22), "")
        val uri = Uri.parse(uriString)
        val treeUri = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), uri)!!.uri
            ?: return mediaList
        val rootDocumentFiles =
            DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), treeUri)!!
                .listFiles()
        for (document in rootDocumentFiles) {
            // Only root-level directories whose id matches this decoded pair are walked, and the
            // pair differs in its second part from the one walkDocumentTree matches.
            if (document.isDirectory &&
                DocumentsContract.getDocumentId(document.uri) ==
                ByteStringLookup.decode(byteArrayOf(), 38) + ByteStringLookup.decode(byteArrayOf(), 191)
            ) {
                // Every file the walk emits is appended to mediaList through this consumer.
                walkDocumentTree(
                    document.uri,
                    object : Consumer<MediaFile> {
                        override fun accept(o: MediaFile) {
                            mediaList.add(o)
                        }
                    }
                )
            }
        }
        return mediaList
    }

    /**
     * Every item passes this filter.
     */
    override fun accepts(item: ListItem): Boolean {
        return true
    }

    override fun registerListener(consumer: Consumer<ListItem>): Boolean {
        val listItem = ListItem(
            4,
            ooOO0.oOooO0(byteArrayOf(), 100),
            ooOO0.oOooO0(byteArrayOf(), 54),
            null,
            pair = KeyValue(ooOO0.oOooO0(byteArrayOf(), 198), ooOO0.oOooO0(byteArrayOf(), 194)),
        )
        // Any exception while gathering returns false before the consumer is called, so the
        // consumer only ever sees a filled item.
        try {
            val allFiles = mutableListOf<MediaFile>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                allFiles.addAll(getTreeFiles())
            } else {
                getLocalFiles()?.let { allFiles.addAll(it) }
            }
            val downloads = mutableListOf<DownloadInfo>()
            var totalSize = 0L
            // totalSize sums the file sizes; files of 100 and 250 bytes give 350, which is stored
            // as the item's id.
            for (file in allFiles) {
                downloads.add(
                    DownloadInfo(
                        priority = 0,
                        retryCount = 100,
                        destination = file.title,
                        mimeType = file.path,
                        totalBytes = file.id,
                        downloadedBytes = file.size,
                        fileName = file.mimeType,
                        contentUri = file.uri,
                    ),
                )
                totalSize += file.size
            }
            listItem.id = totalSize
            listItem.children = downloads
        } catch (e: Exception) {
            return false
        }
        consumer.accept(listItem)
        return true
    }
}
