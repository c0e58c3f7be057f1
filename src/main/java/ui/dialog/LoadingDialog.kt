/*
 * Shows a centered, wrap-content dialog with an inflated loading layout and an optional message
 * line. setMessage may be called before or after creation: it stores the text, and onCreate
 * applies it again once messageView exists.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.base.common.R

class LoadingDialog(context: Context) :
    Dialog(context, R.style.BaseLoadingDialog) {

    private var message: String? = null
    private var messageView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The attributes are changed in place; if the dialog has no window, size and gravity are
        // left to the dialog style.
        val lp = window?.attributes
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
        }

        val loadingView = View.inflate(context, R.layout.base_progress_loading, null)
        messageView = loadingView.findViewById(R.id.loading_text_tv)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        // Add the content view.
        setContentView(loadingView, params)
        setMessage(message)
    }

    fun setMessage(msg: String?) {
        message = msg
        messageView?.apply {
            // TextUtils.isEmpty counts both null and zero-length text as empty, so the view is set
            // to GONE and takes no space, not shown blank.
            visibility = if (TextUtils.isEmpty(message)) {
                View.GONE
            } else {
                text = message
                View.VISIBLE
            }
        }
    }

}
