/*
 * Treats all popup scenes as equal, since every comparison returns zero.
 */
package popup.scenes.manager

class ZeroComparator<T> : Comparator<PopupScene> {

    override fun compare(p0: PopupScene, p1: PopupScene): Int {
        val zero = 0
        return compareValues(zero, zero)
    }
}
