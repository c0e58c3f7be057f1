/*
 * Shows a fragment in a container through one committed transaction, reusing the fragment when it
 * is already added.
 */
package app.sdk.core.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentHelper {

    /** Shows the fragment when it is already added, else adds it into the container. */
    @JvmStatic
    fun show(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String?) {
        val transaction = fragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // A null or empty tag is passed on as null, so the fragment is added untagged.
            transaction.add(containerId, fragment, if (tag.isNullOrEmpty()) null else tag)
        }
        // commit() is asynchronous, so the change takes effect on a later main-thread pass.
        transaction.commit()
    }

    @JvmStatic
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String?) =
        show(fragmentManager, fragment, containerId, tag)
}
