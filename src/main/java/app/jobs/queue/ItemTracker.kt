/*
 * Shared tracker, reached through one lazily created instance, that publishes the current list of
 * SearchRecords as a LiveEvent; each update copies the current list, edits the copy and sets it as
 * the new value.
 */
package app.jobs.queue

import app.data.model.SearchRecord
import app.lifecycle2.LiveEvent

class ItemTracker {
    companion object Holder {
        init { common.security.strings.codec.TextDecoder.decode(byteArrayOf(),163) }

        private val instance: ItemTracker by lazy(LazyThreadSafetyMode.NONE) { ItemTracker() }
        @JvmName("tracker")
        fun getInstance(): ItemTracker {
            return instance
        }
    }

    val items: LiveEvent<List<SearchRecord>> = LiveEvent<List<SearchRecord>>()

    fun updateItems(listOfItems: List<SearchRecord>, shouldDelete: Boolean) {
        val pairList = mutableListOf<SearchRecord>()
        pairList.addAll(items.getValue() ?: listOf())

        // Adding skips records already present, so this path adds no duplicates; removing drops
        // every equal occurrence.
        if(shouldDelete)
        {
            pairList.removeAll(listOfItems)
        }else{
            listOfItems.forEach {
                if(!pairList.contains(it))
                    pairList.add(it)
            }
        }

        items.setValue(pairList)
    }

    fun removeItem(item:SearchRecord){
        val pairList = mutableListOf<SearchRecord>()
        pairList.addAll(items.getValue() ?: listOf())

        if(pairList.contains(item)){
            pairList.remove(item)
        }

        items.setValue(pairList)
    }
}
