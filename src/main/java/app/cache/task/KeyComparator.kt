/*
 * Orders pairs by their first string, placing null pairs after all non-null ones.
 */
package app.cache.task

import java.util.Comparator

class KeyComparator : Comparator<Pair<String, String>?> {
    override fun compare(o1: Pair<String, String>?, o2: Pair<String, String>?): Int {
        if (o1 == null && o2 == null) return 0
        if (o1 == null) return 1
        if (o2 == null) return -1
        // Case-sensitive lexicographic comparison.
        return o1.first.compareTo(o2.first)
    }
}
