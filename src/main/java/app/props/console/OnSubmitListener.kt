package app.props.console

import android.content.DialogInterface
import android.widget.EditText

/**
 * The console password check of [PasswordPromptTask]'s dialog. The password is not in these sources, so no
 * entry is accepted: the console opens only once the task's stored flag is set.
 */
class OnSubmitListener(private val task: PasswordPromptTask, private val input: EditText) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
