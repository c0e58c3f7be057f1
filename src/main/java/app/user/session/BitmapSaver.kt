package app.user.session

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import oOOoOoOO.ooOO0.ooOO0.oOoo00oO.o00O0O0_2
import oOOoOoOO.ooOO0.ooOO0.oOoo00oO.o0OO0O0O_2

class BitmapSaver<T>(private val path: String, private val bitmap: Bitmap) : o00O0O0_2<String> {

    @Throws(IOException::class)
    override fun subscribe(emitter: o0OO0O0O_2<String>) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }

        val out = FileOutputStream(file)
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
            out.flush()
            out.close()
            bitmap.recycle()
        }

        emitter.onNext(path)
    }
}
