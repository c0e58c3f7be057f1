package common.dialog

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.dialog.DialogPageFragment

/** A task prize: shows how many tasks bring the next reward; a tap closes it with RESULT_OK. */
class TaskDialog : DialogPageFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = TextView(inflater.context)
        view.gravity = Gravity.CENTER
        view.textSize = 28f
        view.text = "x" + requireArguments().getInt(KEY_VALUE)
        view.setOnClickListener {
            setResult(Activity.RESULT_OK)
            dismiss()
        }
        return view
    }

    override fun resolveWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun resolveHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun resolveGravity(): Int = Gravity.CENTER

    override fun resolveBackground(): Drawable? = null

    companion object {
        private const val KEY_VALUE = "value"

        @JvmStatic
        fun newInstance(value: Int): TaskDialog {
            val dialog = TaskDialog()
            dialog.arguments = Bundle().apply { putInt(KEY_VALUE, value) }
            return dialog
        }
    }
}
