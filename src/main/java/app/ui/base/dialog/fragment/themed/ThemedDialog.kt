package app.ui.base.dialog.fragment.themed

import android.app.Dialog
import android.content.Context

/** A dialog drawn with the theme its fragment names. */
class ThemedDialog(context: Context?, theme: Int) : Dialog(context, theme)
