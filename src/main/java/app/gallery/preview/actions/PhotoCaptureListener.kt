/*
 * On click, when CaptureState.hasPendingCapture is set, it snapshots the PhotoView of the current
 * pager page into a JPEG in activity.saveDir. It then broadcasts an intent carrying the file's
 * Uri, deletes the current item's title from PhotoRepository, clears the flag and finishes.
 * Otherwise it only finishes.
 */
package app.gallery.preview.actions

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.core.db.PhotoRepository
import app.gallery.R
import app.gallery.databinding.GalleryLayoutBinding
import app.gallery.preview.camera.CaptureState
import lqd.qn.nm.PagerController
import com.github.chrisbanes.photoview.PhotoView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class PhotoCaptureListener(
    private val activity: PagerController
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (CaptureState.hasPendingCapture) {

            // The page at currentPosition must be laid out, since both !! operators throw if the
            // layout manager or that child view is missing.
            val view: ImageView =
                (activity.getBinding() as GalleryLayoutBinding).recyclerView.layoutManager!!.findViewByPosition(activity.currentPosition)!!
                .findViewById<PhotoView>(R.id.photo)

            // The drawing cache is turned on only around the bitmap copy.
            view.isDrawingCacheEnabled = true
            val bitmap: Bitmap = Bitmap.createBitmap(view.getDrawingCache())
            view.isDrawingCacheEnabled = false

            val file: File = activity.saveDir

            val s: String = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 210)
            val s2: String =
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 244)

            // File name is the current time in the given format plus the suffix
            val file2: File = File(file, SimpleDateFormat(s, Locale.US).format(
                System.currentTimeMillis()) + s2)

            // Quality 100 is the highest JPEG setting. Write failures are only printed, so the
            // broadcast, delete and finish still run.
            try {
                FileOutputStream(file2).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                }
            } catch (fileNotFoundException: FileNotFoundException) {
                fileNotFoundException.printStackTrace()
            } catch (ioException: IOException) {
                ioException.printStackTrace()
            }

            // The intent action comes from ooOO0 with argument 20, and its data is the new file's
            // Uri.
            val intent = Intent(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 20))
            intent.setData(Uri.fromFile(file2))
            activity.sendBroadcast(intent)

            // The title is read at the same currentPosition used for the snapshot, so both refer
            // to the same page.
            val title = activity.items[activity.currentPosition].title

            PhotoRepository.instance.delete(title)
            // With the flag cleared, a later click only finishes.
            CaptureState.hasPendingCapture = false

            activity.finish()
        } else {
            activity.finish()
        }
    }


}
