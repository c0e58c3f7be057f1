package app.kots

import androidx.fragment.app.Fragment

/** The page an activity hosts. */
class FragmentHost(val fragment: Fragment)
