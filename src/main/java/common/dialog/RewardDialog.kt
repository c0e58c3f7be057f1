package common.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.dialog.DialogBase
import common.data.user.UserData

/** The prize of a scratch: shows the coins won; a tap takes them into the balance and closes it with RESULT_OK. */
class RewardDialog : DialogBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = TextView(inflater.context)
        view.gravity = Gravity.CENTER
        view.textSize = 28f
        view.text = "+" + requireArguments().getFloat(KEY_VALUE)
        view.setOnClickListener {
            UserData.getInstance().addCoins(requireArguments().getFloat(KEY_VALUE))
            setResult(Activity.RESULT_OK)
            dismiss()
        }
        return view
    }

    companion object {
        private const val KEY_VALUE = "value"

        @JvmStatic
        fun newInstance(value: Float): RewardDialog {
            val dialog = RewardDialog()
            dialog.arguments = Bundle().apply { putFloat(KEY_VALUE, value) }
            return dialog
        }
    }
}
