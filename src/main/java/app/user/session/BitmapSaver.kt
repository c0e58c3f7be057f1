/*
 * Writes the bitmap as a PNG file at the given path when an RxJava observer subscribes, replacing
 * any file already there, and then emits that path.
 */
package app.user.session

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class BitmapSaver<T>(private val path: String, private val bitmap: Bitmap) : ObservableOnSubscribe<String> {

    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }

        val out = FileOutputStream(file)
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
            out.flush()
            out.close()
            // After recycling, the bitmap's pixels are freed, so the caller can't draw or compress
            // it again.
            bitmap.recycle()
        }

        emitter.onNext(path)
    }
}
