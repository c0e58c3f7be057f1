/*
 * Scans a document tree the user has granted access to and, for each package, collects the files
 * under folders that match that package's records, then hands one grouped list item per package to
 * a consumer. loadFolders drives the work: it reads a stored tree URI and passes it to
 * downRootFolders, which picks the child folder named after the package. downloads then narrows
 * the search by document-id prefix until a record matches exactly, and downRootFolder and
 * downDesping walk that folder recursively, emitting one DownloadInfo per file through a listener.
 * Every loop checks the shared `loading` flag, so clearing it stops the scan early.
 */
package app.scan.folder.loader

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import app.di.component.base.core.holder.AppComponentHolder
import app.cache.model2.FullRecord
import app.download.BiAction
import app.download.DownloadInfo
import app.download.ListItem
import app.db.monitor.text.TextUtils2
import app.strings.builder.core.StringAssembler
import app.strings.cipher.core.impl.StringCipher
import androidx.core.util.Consumer
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class DocumentTreeScanner : LoaderBase() {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 230)
        }
    }

    /**
     * Returns the first record whose decoded first non-empty string starts with `id`, or null when
     * none does or the list is empty. For example, id "x/a" matches a record that decodes to
     * "x/a/b". When several records share the prefix, only the first one in list order is used.
     */
    fun findMatchingEntry(id: String, findList: List<FullRecord>) =
        findList.firstOrNull { drive ->
            decodeString(TextUtils2.firstNonEmpty(drive)).startsWith(
                id
            )
        }

    /**
     * Each call gets a fresh StringBuilder, so no text carries over from earlier decodes.
     */
    fun decodeString(write: String?): String {
        val d = StringBuilder()

        return StringAssembler.appendDecodedToString(byteArrayOf(), 165, d, write)
    }

    /**
     * Walks one folder recursively and reports its contents to `listener`. It returns at once when
     * `loading` is cleared. If `fromTreeUri` gives null, the `!!` throws, and the exception
     * propagates to the caller's try/catch in downloads.
     */
    fun downDesping(
        context: Context,
        treeUri: Uri,
        packageName: String,
        record: FullRecord,
        listener: BiAction<String, DownloadInfo>

    ) {
        if (!loading.get()) return
        val d = DocumentFile.fromTreeUri(context, treeUri)
        val subFolder = d!!.listFiles()
        val folderOnly = d.isDirectory
        // An empty directory is still reported, as a single item with both counts set to 7, the
        // folder's own length and its tree URI. With no children, the loop below has nothing to
        // do.
        if (folderOnly && subFolder.isEmpty()) {

            val oldRecord = buildItem(
                7,
                7,
                packageName,
                record.author,
                d.name,
                TextUtils2.firstNonEmpty(record) ?: "",
                d.length(),
                treeUri
            )
            listener.accept(packageName, oldRecord)
        }
        // Folders with too many subdirectories are not descended into
        if (subFolder.count { it.isDirectory } > 20) {
            // This return comes before the loop, so it also skips the folder's own files. A folder
            // with 21 subfolders and 3 files therefore reports nothing beyond itself.
            return
        }
        for (file in subFolder) {
            val documentId =  DocumentsContract.getDocumentId(file.uri)
            if (file.isFile) {
                // Files take the record's page and row counts, using 0 when a count is null.
                val oldRecord = buildItem(
                    record.pageCount ?: 0,
                    record.rowCount ?: 0,
                    packageName,
                    record.author,
                    file.name,
                    TextUtils2.firstNonEmpty(record) ?: "",
                    file.length(),
                    file.uri
                )
                listener.accept(packageName, oldRecord)

            } else {


                // Subfolders are scanned with the same record and package name. Each level checks
                // `loading` again before doing any work.
                downDesping(
                    context, file.uri, packageName, record, listener,
                )
            }
        }
    }

    /**
     * The `length` argument is what reaches downDesping as the package name in every emitted item.
     * The only caller, downloads, passes the package id in that position.
     */
    fun downRootFolder(
        context: Context,
        packageId: String,
        treeUri: Uri,
        length: String,
        record: FullRecord,
        listener: BiAction<String, DownloadInfo>
    ) {
        val ssss = System.currentTimeMillis()
        val d = DocumentFile.fromTreeUri(context, treeUri)

        downDesping(
            context, treeUri, length, record, listener,
        )
    }

    /**
     * Only direct child directories are examined. The one scanned is the child whose document id
     * equals a decoded prefix, then "/", then `packageId`. Exceptions here are not caught locally
     * and reach the try/catch in loadFolders.
     */
    fun downRootFolders(
        context: Context, treeUri: Uri, packageId: String,
        findList: List<FullRecord>, listener: BiAction<String, DownloadInfo>
    ) {
        val d = DocumentFile.fromTreeUri(context, treeUri)
        val subFolder = d!!.listFiles()

        for (i in subFolder) {
            if (!loading.get()) {
                break;
            }
            if (!i.isDirectory) {
                continue

            }
            val documentId =  DocumentsContract.getDocumentId(i.uri)

            if (documentId == StringCipher.decode(byteArrayOf(), 72) + "/" + packageId) {
                Log.d(StringCipher.decode(byteArrayOf(), 54), StringCipher.decode(byteArrayOf(), 67) + packageId)


                downloads(
                    context, i.uri, packageId,
                    findList, listener,
                )
            }

        }
    }

    /**
     * For each child, the document id is compared with the records. An exact match means the child
     * is the target folder, so it is scanned in full with that record. A prefix-only match means
     * the target lies deeper, so the search recurses into the child. Children with no match are
     * skipped. Example: for a record decoding to "x/a/b", child "x/a" recurses, and inside it
     * child "x/a/b" is scanned.
     */
    fun downloads(
        context: Context, treeUri: Uri, packageId: String,
        findList: List<FullRecord>, listener: BiAction<String, DownloadInfo>
    ) {
        // An exception ends the scan of this level only. Because a nested call has its own try, a
        // failure inside it does not stop the loop in its parent.
        try {
            val d = DocumentFile.fromTreeUri(context, treeUri)
            val subFolder = d!!.listFiles()

            for (i in subFolder) {
                if (!loading.get()) {
                    break;
                }

                Log.d(
                    ooOO0.oOooO0(byteArrayOf(), 146),
                    ooOO0.oOooO0(byteArrayOf(), 103) + i.name + ooOO0.oOooO0(byteArrayOf(), 134) + i.uri +
                        ooOO0.oOooO0(byteArrayOf(), 179) + i.isDirectory
                )


                val documentId =  DocumentsContract.getDocumentId(i.uri)
                Log.d(ooOO0.oOooO0(byteArrayOf(), 89), ooOO0.oOooO0(byteArrayOf(), 113) + documentId)


                val matchedValue = findMatchingEntry(documentId, findList)
                if (matchedValue != null) {
                    val docid = documentId
                    if (docid == decodeString(TextUtils2.firstNonEmpty(matchedValue))) {
                        Log.d(
                            StringCipher.decode(byteArrayOf(), 39),
                            ooOO0.oOooO0(byteArrayOf(), 99) + matchedValue.summary + ooOO0.oOooO0(byteArrayOf(), 120)
                        )


                        downRootFolder(
                            context, documentId, i.uri, packageId,
                            matchedValue, listener,
                        )
                    } else {
                        Log.d(
                            ooOO0.oOooO0(byteArrayOf(), 221),
                            StringCipher.decode(byteArrayOf(), 244) + matchedValue.summary
                        )


                        downloads(
                            context, i.uri, packageId, findList, listener
                        )
                    }
                }


            }


        } catch (e: Exception) {
            Log.d(ooOO0.oOooO0(byteArrayOf(), 250), StringCipher.decode(byteArrayOf(), 137) + e.message + "}")


        }
    }

    /**
     * When `skipNext` is set, this call consumes the flag and returns without scanning or calling
     * the consumer. Otherwise `loading` is set and each package is processed in map order.
     */
    override fun loadFolders(
        packages: Map<String, List<FullRecord>>,
        consumer: Consumer<ListItem>,
        pair: Int
    ) {
        if (skipNext.get()) {
            skipNext.set(false)

            return

        }
        loading.set(true)
        val timetime = System.currentTimeMillis()
        packages.forEach { (packageId, findList) ->
            if (!loading.get()) {

                // Because forEach is inline, this return leaves loadFolders itself. Remaining
                // packages and the final timing log are therefore skipped.
                return

            }

            val child = mutableListOf<DownloadInfo>()
            var total = 0L
            val ygvdup = System.currentTimeMillis()

            val dgf = AppComponentHolder.baseAppComponent.application
            // Collects every reported file. The running total is later replaced by a sum over the
            // deduplicated list.
            val listener = BiAction<String, DownloadInfo> { _, it ->
                child.add(it)
                total += it.downloadedBytes

            }
            dgf.apply {
                val prefs =
                    getSharedPreferences(
                        StringCipher.decode(byteArrayOf(), 102),
                        Context.MODE_PRIVATE
                    )

                val jhj = prefs.getString(ooOO0.oOooO0(byteArrayOf(), 154), "")
                // Scanning happens only when the first preference value is non-empty. The URI
                // actually parsed comes from the second lookup below.
                if (!jhj.isNullOrEmpty()) {
                    try {
                        val uri = Uri.parse(
                            getSharedPreferences(
                                StringCipher.decode(
                                    byteArrayOf(
                                        74, 85, 119, 43, 98, 103, 116, 53, 70, 72, 48,
                                        79, 102, 82, 82, 55, 70, 81, 61, 61, 10
                                    ),
                                    97
                                ),
                                Context.MODE_PRIVATE
                            ).getString(
                                ooOO0.oOooO0(byteArrayOf(99, 17, 120, 44, 94, 59, 94), 22),
                                ""
                            )

                        )
                        // The stored tree URI is resolved to its document URI before scanning
                        val providerUri: Uri? = DocumentFile.fromTreeUri(dgf, uri)!!.uri
                        // If `fromTreeUri` returns null, the `!!` throws before this check, and
                        // the catch below logs the error. The package then gets no children.
                        if (providerUri != null) {
                            downRootFolders(
                                dgf, providerUri, packageId,
                                findList, listener
                            )
                        }

                    } catch (e: Exception) {
                        Log.d(StringCipher.decode(byteArrayOf(), 167), StringCipher.decode(byteArrayOf(), 185) + e.message)


                    }
                }

            }

            // The icon stays null when the package is not installed. Only NameNotFoundException is
            // caught here.
            var icon: Drawable? = null
            try {
                val applicationInfo = dgf.packageManager.getPackageInfo(
                    packageId,
                    0
                ).applicationInfo
                icon = applicationInfo.loadIcon(dgf.packageManager) // Drawable


            } catch (e: PackageManager.NameNotFoundException) {
                icon = null
            }

            val childItem = mutableListOf<DownloadInfo>()

            // Keeps the first entry for each contentUri, because overlapping records or nested
            // scans can report the same file twice. Two entries for the same 100-byte file then
            // count as 100, not 200.
            childItem.addAll(child.distinctBy { it.contentUri })
            total = childItem.sumOf { it.downloadedBytes }
            val tag = StringCipher.decode(byteArrayOf(), 231)
            val builder = StringBuilder()
            StringAssembler.appendDecoded(byteArrayOf(), 251, builder, packageId)
            Log.d(
                tag,
                builder.append(StringCipher.decode(byteArrayOf(), 99))
                    .append(System.currentTimeMillis() - ygvdup)
                    .append(StringCipher.decode(byteArrayOf(), 20))
                    .append(total)
                    .toString()
            )

            // One item is emitted per package even when nothing was found, in which case the
            // children list is empty and the total is 0.
            consumer.accept(
                ListItem(
                    pair,
                    "",
                    packageId,
                    icon,
                    total,
                    children = childItem
                )
            )


        }
        // Total time across all packages, logged only when the loop ran to completion.
        Log.d(
            StringCipher.decode(byteArrayOf(), 253),
            ooOO0.oOooO0(byteArrayOf(), 24) + (System.currentTimeMillis() - timetime) +
                StringCipher.decode(byteArrayOf(), 229) + this
        )


    }


}
