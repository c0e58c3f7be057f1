/*
 * Gathers files from one storage location and hands them to a consumer as a single ListItem. On
 * Android 11 and later it reads a document tree whose URI is kept in shared preferences, and it
 * descends through directories until it reaches ones whose document id matches. On older versions
 * it lists the direct children of a directory under the external storage path. Each file found
 * becomes a MediaFile and then a DownloadInfo child of the item, and the item's id carries the
 * total size. The class keeps no state between calls.
 */
package app.logs.scan

import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.download.DownloadInfo
import app.download.KeyValue
import app.download.ListItem
import app.download.MediaFile
import app.initialIndex.di.AppComponentHolder
import app.keyboard.FileHelper
import app.scan.folder.filter.ScanFilter
import initialIndex.util.function.ResultConsumer
import java.io.File

class FileListing : ScanFilter() {

    /**
     * Returns null when the root directory is missing. It returns an empty list when listFiles
     * yields null. Only direct children are listed, so subdirectories are added as entries and are
     * not entered.
     */
    private fun listLocalFiles(): MutableList<MediaFile>? {
        val files: MutableList<MediaFile> = ArrayList()
        val root = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(
            byteArrayOf(), 249, StringBuilder().append(FileHelper.externalPath())
        )
        val rootFile = File(root)
        if (!rootFile.exists()) {
            return null
        }
        val listFiles = rootFile.listFiles()
        if (listFiles != null) {
            for (downloadFile in listFiles) {
                files.add(
                    MediaFile(
                        downloadFile.lastModified(),
                        "$root/${downloadFile.name}",
                        downloadFile.length(),
                        downloadFile.name.substring(
                            downloadFile.name.indexOf(
                                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 21)
                            ) + 1
                        ),
                        downloadFile.name
                    )
                )
            }
        }
        return files
    }

    // Walks the document tree; files are only collected from directories whose document id matches.
    private fun listDocuments(
        parentDocument: Uri,
        consumer: ResultConsumer<MediaFile>,
    ) {
        // The !! throws when fromTreeUri gives null. The caller in registerListener catches that
        // and reports failure.
        val children = DocumentFile.fromTreeUri(
            AppComponentHolder.baseAppComponent
                .application(),
            parentDocument
        )!!.listFiles()
        for (child in children) {
            // Plain files at this level are skipped. Only directories are examined.
            if (child.isDirectory) {
                if (DocumentsContract.getDocumentId(child.uri) ==
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 111) +
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 195)
                ) {
                    // Only files directly inside the matching directory are reported. Its
                    // subdirectories are not visited, and the recursion stops at the match.
                    val files =
                        DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent
                            .application(), child.uri)!!
                            .listFiles()
                    for (file in files) {
                        if (file.isFile) {
                            val name = file.name
                            val extension = if (name != null) {
                                name.substring(
                                    name.indexOf(
                                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 127)
                                    ) + 1
                                )
                            } else {
                                ""
                            }
                            consumer.accept(
                                MediaFile(
                                    file.lastModified(),
                                    "",
                                    file.length(),
                                    extension,
                                    file.name!!,
                                    file.uri
                                )
                            )
                        }
                    }
                } else {
                    // Any directory that does not match is searched recursively, so a match can
                    // sit at any depth below the parent.
                    listDocuments(child.uri, consumer)
                }
            }
        }
    }

    private fun listSavedDocuments(): List<MediaFile> {
        val files: MutableList<MediaFile> = ArrayList()
        // The tree URI comes from private preferences (mode 0). Its stored string is parsed as it
        // is.
        val documents = Uri.parse(
            AppComponentHolder.baseAppComponent
                .application()
                .getSharedPreferences(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 97), 0)
                .getString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 22), "")
        )
        val root = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), documents)!!.uri
        if (root != null) {
            val children = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), root)!!
                .listFiles()
            // Only the top-level children are checked here, against a different id than the one
            // listDocuments looks for. Inside a match, the deeper search then runs.
            for (child in children) {
                if (child.isDirectory) {
                    if (DocumentsContract.getDocumentId(child.uri) ==
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 111) +
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 35)
                    ) {
                        // The callback collects every reported file into the local list that is
                        // returned below.
                        listDocuments(child.uri, object : ResultConsumer<MediaFile> {
                            override fun accept(item: MediaFile?) {
                                files.add(item!!)
                            }
                        })
                    }
                }
            }
        }
        return files
    }

    /**
     * Any exception during listing makes this return false without calling the consumer. Otherwise
     * the consumer receives exactly one item and this returns true.
     */
    override fun registerListener(consumer: ResultConsumer<ListItem>): Boolean {
        val item = ListItem(
            4,
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 247),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 15),
            null,
            0,
            KeyValue(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 13),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 48)
            ),
            null
        )
        try {
            val files = ArrayList<MediaFile>()
            // From Android 11 on, files are read through the document tree saved in the preferences
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                files.addAll(listSavedDocuments())
            } else {
                // A missing root directory gives null, which leaves the list empty. The item is
                // still reported, with no children and a total of 0.
                listLocalFiles()?.let {
                    files.addAll(
                        it
                    )
                }
            }
            var length = 0L
            val downloadFiles: MutableList<DownloadInfo> = ArrayList()
            // Each MediaFile is copied field by field into a DownloadInfo, and its size is added
            // to the running total.
            for (downloadFile in files) {
                downloadFiles.add(
                    DownloadInfo(
                        null,
                        0,
                        100,
                        downloadFile.mimeType,
                        downloadFile.path,
                        downloadFile.id,
                        downloadFile.size,
                        downloadFile.title,
                        null,
                        0,
                        downloadFile.uri
                    )
                )
                length += downloadFile.size
            }
            // The id holds the summed byte size of all files. For example, files of 100 and 250
            // bytes give an id of 350.
            item.id = length
            item.children = downloadFiles
        } catch (e: Exception) {
            return false
        }
        consumer.accept(item)
        return true
    }

    /**
     * Every item is accepted, whatever its contents.
     */
    override fun accepts(item: ListItem): Boolean {
        return true
    }
}
