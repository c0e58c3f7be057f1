/*
 * Wraps one FragmentTransaction begun at construction: set transit, add or replace fragments, then
 * commit once.
 */
package support.fragments.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** One fragment transaction of [manager]: its transition, the fragments it adds, its commit. */
class DialogTransaction(manager: FragmentManager) {
    /**
     * Begun eagerly, so each DialogTransaction owns exactly one transaction; a second commit on it
     * throws IllegalStateException.
     */
    private val transaction: FragmentTransaction = manager.beginTransaction()

    var transit: Int = FragmentTransaction.TRANSIT_NONE
        set(value) {
            field = value
            // Applied to the transaction at once, so only the last value set before commit counts.
            transaction.setTransition(value)
        }

    fun add(containerViewId: Int, fragment: Fragment, tag: String?) {
        transaction.add(containerViewId, fragment, tag)
    }

    fun replace(containerViewId: Int, fragment: Fragment, tag: String?) {
        transaction.replace(containerViewId, fragment, tag)
    }

    fun commit(): Int = transaction.commit()
}
