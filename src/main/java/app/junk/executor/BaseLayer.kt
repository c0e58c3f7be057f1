/*
 * Groups records under the package names they carry, in the order the names are given; a name with
 * no matching record gets no entry.
 */
package app.junk.executor

import app.cache.model2.FullRecord

object BaseLayer {

    @JvmStatic
    fun groupRecords(packageNames: List<String>, records: List<FullRecord>): Map<String, List<FullRecord>> {
        val grouped = LinkedHashMap<String, List<FullRecord>>()
        for (packageName in packageNames) {
            val matching = records.filter { it.name == packageName }
            if (matching.isNotEmpty()) {
                grouped[packageName] = matching
            }
        }
        return grouped
    }
}
