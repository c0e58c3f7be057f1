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

/**
 * A prize of a scratch or a dial turn (its bonus and task prizes show it too, under those names): coins won, which a
 * tap takes into the balance, or, for a task prize, how many tasks bring the next reward. A tap closes it with
 * RESULT_OK.
 */
class RewardDialog : DialogBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        val view = TextView(inflater.context)
        view.gravity = Gravity.CENTER
        view.textSize = 28f
        view.text = if (arguments.containsKey(KEY_COUNT)) "x" + arguments.getInt(KEY_COUNT) else "+" + arguments.getFloat(KEY_VALUE)
        view.setOnClickListener {
            if (arguments.containsKey(KEY_VALUE)) UserData.getInstance().addCoins(arguments.getFloat(KEY_VALUE))
            setResult(Activity.RESULT_OK)
            dismiss()
        }
        return view
    }

    companion object {
        private const val KEY_VALUE = "value"
        private const val KEY_COUNT = "count"

        /** A prize of [value] coins. */
        @JvmStatic
        fun newInstance(value: Float): RewardDialog {
            val dialog = RewardDialog()
            dialog.arguments = Bundle().apply { putFloat(KEY_VALUE, value) }
            return dialog
        }

        /** A task prize: [count] tasks bring the next reward. */
        @JvmStatic
        fun newInstance(count: Int): RewardDialog {
            val dialog = RewardDialog()
            dialog.arguments = Bundle().apply { putInt(KEY_COUNT, count) }
            return dialog
        }
    }
}
