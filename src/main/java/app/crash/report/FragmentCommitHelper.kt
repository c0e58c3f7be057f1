/*
 * Shows a fragment, or adds it to a container, in a single transaction after logging the fragment
 * and container id. The two wrappers pass their arguments unchanged to commit, so all three behave
 * the same.
 */
package app.crash.report

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentCommitHelper {
    fun commit(fragmentManager: FragmentManager, baseFragment: Fragment, i: Int, value: String) {
        Log.i(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 84),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 153) + baseFragment + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 2) + i
        )
        Log.i(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 202),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 8) + baseFragment + o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 174) + i
        )
        val fragTransaction = fragmentManager.beginTransaction()
        // A fragment that is already added is only shown, so repeat calls never add it twice; an
        // empty value adds it with no tag.
        if (baseFragment.isAdded) {
            fragTransaction.show(baseFragment)
        } else if (value.isEmpty()) {
            fragTransaction.add(i, baseFragment, null)
        } else {
            fragTransaction.add(i, baseFragment, value)
        }
        // Committing with state loss allowed lets this run after the host's state is saved, but
        // the change can be lost when that state is restored.
        fragTransaction.commitAllowingStateLoss()
    }

    /** The same, under the name the network scene calls. */
    fun commitFragment(fragmentManager: FragmentManager, baseFragment: Fragment, i: Int, value: String) =
        commit(fragmentManager, baseFragment, i, value)

    /** The same, under the name the cool-down page calls. */
    fun loadFragment(fragmentManager: FragmentManager, baseFragment: Fragment, i: Int, value: String) =
        commit(fragmentManager, baseFragment, i, value)

    init {
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 173)
    }
}
