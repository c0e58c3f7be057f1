package app.common.ext

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.utils.extensions.findActivity

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
fun Context.findFragmentActivity(): FragmentActivity? = findActivity()
