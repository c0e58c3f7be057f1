package app.main.core.background.edit.dialog

import androidx.fragment.app.DialogFragment

/**
 * The dialog the background editor's button opens on one app channel (the channel's name is a hidden string).
 * Its content is not in these sources; only `show` is called on it.
 */
class Edit2IvFragmentHandler : DialogFragment()
