/*
 * Moves one media item into a recycle bin by copying its file to a backup folder, deleting its
 * media-store row and storing a record that points at the copy. run() picks the backup folder,
 * which is an app folder on external storage, else the cache dir, else a path built from the
 * package name. It copies the file and only then hands the item to deleteMedia. The outcome lambda
 * passed to deleteMedia runs synchronously: it inserts the record through RecycledRepository and
 * forwards the outcome to the callback given at construction. When the outcome is AwaitGrant, the
 * original file is also removed straight from disk.
 */
package app.gallery.job.recycled

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.context.AppContext
import app.data.model.SearchRecord
import app.db.GalleryDatabase
import app.jobs.queue.Job
import app.gallery.media.MediaStoreHelper
import app.gallery.media.VideoMediaStore
import app.gallery.repository.RecycledRepository
import app.media.model.DeleteOutcome
import app.media.model.ImageItem
import java.io.File
import java.io.IOException
import base.framework.common.core.support.log.Logger

/**
 * Job that backs up the file of an [ImageItem], deletes the item through the media store and
 * records the backup copy in the recycle bin.
 */
class MediaDeleter(val request: Job.JobPayload, val context: Context, private val callback: ((DeleteOutcome) -> Unit)?) : Job {



    companion object {

        init {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 44)
        }

    }



    /**
     * Builds a content URI by appending mediaId to the image collection (only when isFromFolderA()
     * returns true) or to the video collection (false or null), deletes that row and reports
     * through result. Nothing is reported when the title is null or empty, so the caller's record
     * insertion and callback never run then. mediaId must be non-null or !! throws. In the image
     * branch, a failure other than a recoverable security exception raised with an Activity
     * context also reports nothing.
     */
    private fun deleteMedia(media: ImageItem, result: (DeleteOutcome) -> Unit) {
        if(media.isFromFolderA()==true){
            val mediaStoreHelper = MediaStoreHelper()
            val context=context
            val filePath = media.title
            if (!filePath.isNullOrEmpty()) {
                val contentResolver = context.applicationContext.contentResolver
                val uri = ContentUris.withAppendedId(
                    mediaStoreHelper.getImageUri(), media.mediaId!!
                )
                try {
                    // The returned row count is ignored, so a row that is already gone still ends
                    // in Success.
                    contentResolver.delete(uri, null, null)

                    Log.d(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 39), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 87) + filePath)
                }  catch (ex: Exception) {
                    // Device is Android Q and above and this particular URI requires write permission
                    // which needs to be granted at runtime.

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ex is RecoverableSecurityException && context is Activity) {
                        // The system prompt carried by a RecoverableSecurityException can only be
                        // launched from an Activity, hence the context check. The file path
                        // travels in the options bundle, and 100 is the request code passed back
                        // to that Activity's result handling.
                        val bundle = Bundle()
                        bundle.putString(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 31), filePath)
                        context.startIntentSenderForResult(
                            ex.userAction.actionIntent.intentSender, 100, null, 0, 0, 0, bundle
                        )

                        // AwaitGrant is reported before the user answers, and the store deletion
                        // is not retried here.
                        result(DeleteOutcome.AwaitGrant)
                    }

                    Log.d(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 173), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 221) + filePath)
                    // Returning here skips the Success report below, whether or not the prompt was
                    // launched.
                    return
                }
                result(DeleteOutcome.Success)
            }
        }else{
            val mediaStoreHelper = VideoMediaStore()
            val context=context
            val filePath = media.title
            if (!filePath.isNullOrEmpty()) {
                // Unlike the image branch, the resolver comes from context itself rather than from
                // applicationContext.
                val contentResolver = context.contentResolver
                val uri = ContentUris.withAppendedId(mediaStoreHelper.getVideoContentUri(), media.mediaId!!)
                try {
                    contentResolver.delete(uri, null, null)
                    Log.d(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 65), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 11) + filePath)
                }  catch (ex: Exception) {
                    // Device is Android Q and above and this particular URI requires write permission
                    // which needs to be granted at runtime.

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ex is RecoverableSecurityException) {
                        if (context is Activity) {
                            context.startIntentSenderForResult(
                                ex.userAction.actionIntent.intentSender, 100, null, 0, 0, 0, null
                            )
                            result(DeleteOutcome.AwaitGrant)
                        }
                    }else{
                        result(DeleteOutcome.Success)
                    }

                    Log.d(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 229), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 178) + filePath)
                    return
                }
                result(DeleteOutcome.Success)
            }

        }

    }

    /**
     * Returns true whether the item was copied, deleted or skipped, so the return value carries no
     * outcome. Items that are not ImageItem, or that have a null title, are left untouched.
     */
    override fun run(): Boolean {
        Log.d(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 198), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 41))

        val item = request.item
        if (item is ImageItem) {
            val filePath = item.title
            filePath?.let { itemFilePath ->
                val context = AppContext.get()
                var copySuccess = false
                // A NullPointerException here becomes an empty state instead of aborting the job.
                val externalStorageState = try {
                    Environment.getExternalStorageState()
                } catch (e: NullPointerException) {
                    ""
                }
                // Backup folder on external storage, only when it is mounted and writable for the app
                val externalDir: File? = run backupDir@{
                    // Both the storage-state comparison and the permission check must pass,
                    // otherwise the block yields null and the cache dir is tried next.
                    if (!(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 157) == externalStorageState
                                && context.checkCallingOrSelfPermission(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 167)) == PackageManager.PERMISSION_GRANTED)) {
                        return@backupDir null
                    }
                    val appsDir = File(File(Environment.getExternalStorageDirectory(),
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 158)),
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 88))
                    val appDir = File(File(appsDir, context.packageName),
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 27))
                    // The file inside appDir is created only when appDir is new, and failing to
                    // create it is logged without stopping the backup.
                    if (!appDir.exists()) {
                        if (!appDir.mkdirs()) {
                            Log.d(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 54),
                                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 163))
                            return@backupDir null
                        }
                        try {
                            File(appDir, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 224)).createNewFile()
                        } catch (e: IOException) {
                            Log.d(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 172),
                                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 215))
                        }
                    }
                    val dir = File(appDir, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 198))
                    // An existing folder is reused, while a failed mkdirs() on a new one yields
                    // null and falls back to the cache dir.
                    if (!dir.exists() && !dir.mkdirs()) {
                        Log.d(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 94),
                            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 136))
                        return@backupDir null
                    }
                    dir
                }
                // Fallback order is the external folder, then context.cacheDir.
                var backupDir: File? = externalDir ?: context.cacheDir
                // Reached only if cacheDir is null. The path built from the package name is
                // neither created nor checked here.
                if (backupDir == null) {
                    val builder = StringBuilder()
                        .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 224)).append(context.packageName)
                    val fallbackPath = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 247, builder)
                    Log.d(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 123),
                        String.format(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 123), fallbackPath))
                    backupDir = File(fallbackPath)
                }
                val separator = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 222)
                // Keeps the text after the last '/' or '\\'. For example, "/sdcard/DCIM/a.jpg" has
                // its last '/' at 12, giving "a.jpg". With neither separator, max(-1, -1) + 1 = 0
                // keeps the whole string.
                val fileName = itemFilePath.substring(Math.max(itemFilePath.lastIndexOf('/'), itemFilePath.lastIndexOf('\\')) + 1)
                // The backup path depends only on backupDir and the file name, not on the source
                // folder.
                val backupPath = backupDir.absolutePath + separator + fileName
                Log.d(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 5), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 0) + backupPath)
                val sourcePath = item.title!!
                try {
                    val src = File(sourcePath)
                    // A missing, non-regular or unreadable source leaves copySuccess false, so the
                    // item is neither deleted nor recorded.
                    if(src.exists()&&src.isFile&&src.canRead()){
                        val inputStream = java.io.FileInputStream(sourcePath)
                        // FileOutputStream creates the file at backupPath or truncates one already
                        // there.
                        val outputStream=java.io.FileOutputStream(backupPath)
                        val buffer=ByteArray(1024)
                        var read:Int
                        // read returns the count of bytes read, or -1 at end of stream. Only that
                        // many bytes are written, since the last chunk is usually shorter than
                        // 1024.
                        while(-1!=inputStream.read(buffer).also{read=it}){
                            outputStream.write(buffer,0,read)
                        }
                        inputStream.close()
                        outputStream.flush()
                        outputStream.close()
                        // Set only after both streams close without error. Any exception on the
                        // way is caught below and leaves it false.
                        copySuccess=true
                    }
                }catch(e:Exception){
                    Log.d(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 64), o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 78) + e.message)
                }
                Log.d(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 185), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 60) + copySuccess)
                if(copySuccess){
                    // The lambda runs inside deleteMedia, on the same thread, before deleteMedia
                    // returns.
                    deleteMedia(item) { result ->
                        // Either way the file goes (through the store, or directly while the grant is asked),
                        // so its backup goes in the recycle bin
                        val type = if(item.isFromFolderA()==true) oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 120) else if(item.isFromFolderB()==true) o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 167) else null
                        // The record stores mediaId, backupPath, size, the type chosen above
                        // (folder A first, then B, else null) and the current time in
                        // milliseconds. It is inserted for both Success and AwaitGrant.
                        GalleryDatabase.galleryDatabase.galleryDao().let { dao ->
                            RecycledRepository(dao).insert(
                                SearchRecord(item.mediaId!!,backupPath,item.size,type,System.currentTimeMillis())
                            )
                        }
                        // These two branches cover both values deleteMedia reports, and each
                        // forwards the outcome to the callback when one was given.
                        when (result) {
                            DeleteOutcome.Success -> {
                                callback?.invoke(result)
                            }
                            DeleteOutcome.AwaitGrant -> {
                                callback?.invoke(result)
                                // For AwaitGrant the file is removed from disk without waiting for
                                // the user's answer. A path that is not a regular file, such as a
                                // directory or a missing path, goes to deleteRecursively instead.
                                val deletePath = item.title
                                if (deletePath != null) {
                                    val file = File(deletePath)
                                    if(file.isFile){
                                        try {
                                            file.delete()
                                        }catch (e : Exception){
                                            // A failed delete is only logged, and the record
                                            // inserted above stays in place.
                                            Logger.e("FileUtils deleteFile failed,file=$deletePath")
                                        }
                                    }else{
                                        //目录
                                        try {
                                            file.deleteRecursively()
                                        }catch (e: java.io.IOException){
                                            Logger.e("FileUtils deleteFile-dir failed,file=$deletePath")
                                        }
                                    }
                                }
                            }
                        }

                    }

                }

            }

        }

        

        // Reached on every path, including when the copy failed or deleteMedia reported nothing.
        return true

    }

}
