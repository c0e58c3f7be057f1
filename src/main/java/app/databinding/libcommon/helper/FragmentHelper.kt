package app.databinding.libcommon.helper

import androidx.fragment.app.Fragment

/** Helper bound to one page. */
class FragmentHelper(val fragment: Fragment)
