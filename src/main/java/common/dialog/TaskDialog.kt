package common.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.dialog.DialogBase

/** A task prize: shows how many tasks bring the next reward; a tap closes it with RESULT_OK. */
class TaskDialog : DialogBase() {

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
