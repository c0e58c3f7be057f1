/*
 * Turns a Base64-encoded image string into a background on the activity's canvas view. Each change
 * first dismisses the activity's ChangeBgImageAdapter. A non-empty string is decoded and applied,
 * while a null or empty one is only logged.
 */
package app.background.edit.handler

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import app.codec.text.core.impl.StringDecoder
import app.main.core.background.drawable.ApplyBackgroundRunnable
import app.main.core.background.drawable.DrawableHolder
import app.main.core.common.dialog.ChangeBgImageAdapter
import app.cache.kv.TagLogger
import vfx.background.BackgroundEditActivity

class ExitBitmapObserver<T>(val activity: BackgroundEditActivity) : Observer<String?> {
    override fun onChanged(result: String?) {
        (activity.adapterFactory.value as ChangeBgImageAdapter).dismiss()
        if (!result.isNullOrEmpty()) {
            TagLogger.logger.log(StringDecoder.decode(byteArrayOf(), 183))
            // Flag 0 is Base64.DEFAULT. Malformed input makes this call throw
            // IllegalArgumentException instead of returning.
            val bytes = Base64.decode(result, 0)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val drawable = BitmapDrawable(activity.resources, bitmap)
            val canvasView = activity.canvasView
            val holder = DrawableHolder(drawable)
            // Apply right away once laid out, otherwise defer to the view's message queue
            if (ViewCompat.isLaidOut(canvasView)) {
                // Both branches pass the same holder and the argument 1, so the result is the same
                // whether it is applied now or later from the queue.
                canvasView.applyBackground(holder, 1)
            } else {
                canvasView.post(ApplyBackgroundRunnable(canvasView, holder, 1))
            }
        } else {
            // Null and empty results skip decoding entirely, and the dialog above is still
            // dismissed.
            TagLogger.logger.log(StringDecoder.decode(byteArrayOf(), 138))
        }
    }
}
