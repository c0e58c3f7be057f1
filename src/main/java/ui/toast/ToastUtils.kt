/*
 * Shows a short, centered toast with a custom text layout, built from the application context; a
 * null message shows nothing.
 */
package ui.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.base.common.R
import app.context.AppContext

object ToastUtils {

    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun showToast(message: CharSequence?) {
        if (message != null) {
            val toast = Toast(AppContext.getAppContext())
            toast.apply {
                val contentView = LayoutInflater.from(AppContext.getAppContext())
                    .inflate(R.layout.base_black_toast, null) as TextView
                contentView.text = message
                view = contentView
                duration = Toast.LENGTH_SHORT
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
    }

    /**
    Post the toast to the main thread.
     */
    fun postToast(message: CharSequence?) {
        // showToast runs on the calling thread, so posting to the main looper lets any thread
        // request a toast; a null message is still posted and then dropped.
        mainHandler.post {
            showToast(message)
        }
    }

}
