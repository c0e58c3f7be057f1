/*
 * Reacts to each new ImageBundle by giving its images to the activity's adapter and recording, for
 * every image type, the slice of that list the type takes up. The view model first extracts the
 * types from the bundle, and then the adapter receives the full flat list. Then a fresh
 * selectionMap replaces the activity's previous one.
 */
package app.background.edit.handler

import android.util.Log
import app.changebg.data.ImageBundle
import app.lifecycle2.Observer2
import vfx.background.BackgroundEditActivity

class GroupedItemsObserver<T>(private val activity: BackgroundEditActivity) : Observer2<Any?> {

    override fun onChanged(o: Any?) {
        // The cast throws if the observed value is null or not an ImageBundle.
        val it = o as ImageBundle
        val editViewModel = activity.getEditViewModel()
        editViewModel.extractTypes(it)
        val tag1 = Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 139)
        val tag2 = ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(byteArrayOf(), 69)
        Log.d(tag1, tag2 + it.images.firstOrNull() + " ")
        val adapter = activity.adapter
        adapter.setList(it.images)
        var startIndex = 0
        var selectionMap = HashMap<Int, List<Int>>()

        // Maps each type group's index to its [start, end) range in the flat item list
        val grouped = it.images.groupBy { it1 -> it1.type }
        // groupBy keeps keys in the order each type first appears, so group index 0 is the first
        // type in the list.
        val iterator = grouped.entries.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // With types A,A,B,C,C,C the map becomes {0:[0,2], 1:[2,3], 2:[3,6]}; these match
            // adapter positions only when same-type images sit next to each other.
            selectionMap.put(index, listOf(startIndex, entry.value.size + startIndex))
            startIndex += entry.value.size
            index = index + 1
        }

        activity.selectionMap = selectionMap
    }
}
