/*
 * Takes a picture through the fragment's capture object and saves it to a file in the fragment's
 * output directory. The file is named from the current time, formatted with a date pattern in
 * Locale.US plus a suffix. The result is reported to ImageSaveCallback on the main thread.
 */
package app.gallery.preview.actions

import android.view.View
import androidx.core.content.ContextCompat
import androidx.camera.core.ImageCapture as Downloader
import app.gallery.preview.actions.MagnifierFragment as CleanupItemDelegate
import app.security.StringCodec
import app.text.TextDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class SaveImageClickListener(private val fragment: CleanupItemDelegate) : View.OnClickListener {
    override fun onClick(v: View) {
        // Save a timestamped image into the output directory
        fragment.imageAnalysis?.let { downloader ->
            val file = fragment.outputDirectory?.let { outputDirectory ->
                val pattern = StringCodec.decode(byteArrayOf(), 72)
                val suffix = TextDecoder.decode(byteArrayOf(), 197)
                File(
                    outputDirectory,
                    SimpleDateFormat(
                        pattern,
                        Locale.US
                    ).format(System.currentTimeMillis()) + suffix
                )
            }
            val options = Downloader.Metadata()
            // The saved image is mirrored horizontally only when the lens facing value is 0.
            options.isReversedHorizontal = fragment.lensFacing.lensFacing == 0
            val request = file?.let { Downloader.OutputFileOptions(it, null, null, null, null, options) }
            request?.let {
                downloader.takePicture(request, ContextCompat.getMainExecutor(fragment.requireContext()),
                    ImageSaveCallback(fragment, file))
            }
        }
    }
}
