/*
 * Shows one check box as the whole dialog. It starts at the stored test environment value and
 * writes each change straight back through AppEnv, so the switch holds no state of its own.
 */
package app.props.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.base.dialog.BaseDialogFragment
import app.props.AppEnv
import cn.app.shell.R

/** The console's switches, that its switch row opens: the test environment switch. */
class SwitchDialogFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val box = CheckBox(requireContext())
        box.setText(R.string.console_test_env)
        box.isChecked = AppEnv.isTestEnv()
        box.setOnCheckedChangeListener { _, checked -> AppEnv.setTestEnv(checked) }
        return box
    }
}
