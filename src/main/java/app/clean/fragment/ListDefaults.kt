/*
 * Refreshes the parent fragment's cleaning views each time a queue slot changes. Each slot is
 * bound to the parent's views first. After that, each type-1 list item chooses between a grouped
 * section list and an alternate view, and items of any other type go to the controller by their
 * type.
 */
package app.clean.fragment

import android.view.View
import app.clean.stats.EventLogger
import app.download.ChildItem
import app.download.QueueSlot
import app.lifecycle2.Observer2
import app.model.QueryOptions
import app.format.SizeFormatter
import app.text.StringCodec

class ListDefaults(
    val parent: TencentCleanFragment
) : Observer2<QueueSlot> {

    override fun onChanged(t: QueueSlot) {
        val viewRef = parent.cleanViews
        viewRef.bindItem(viewRef.context, t)

        // A null item or item list ends the call here, after the slot is already bound.
        val listItems = t.item?.items ?: return
        for (listItem in listItems) {
            val type = listItem.type
            if (type != 1) {
                parent.cleanController.updateSectionItems(listItem.type!!, listItem)
            } else {
                val cleanController = parent.cleanController
                val action = ItemListReplaceAction(this)
                // The id is the value compared to the size bounds. For example, 2000000 is at
                // least 1024000 but under 52428800, so it is MEDIUM and takes the section-list
                // branch.
                val fileSize = listItem.id
                // Bucket the item by size; only small items skip the section list
                val unit = when {
                    fileSize < 1024000L -> SizeFormatter.SizeLevel.SMALL
                    fileSize < 52428800L -> SizeFormatter.SizeLevel.MEDIUM
                    else -> SizeFormatter.SizeLevel.LARGE
                }
                if (unit != SizeFormatter.SizeLevel.SMALL) {
                    cleanController.binding.layout.visibility = View.VISIBLE
                    cleanController.binding.view.visibility = View.GONE
                    // Clearing first makes each qualifying item replace the entries from earlier
                    // updates instead of appending to them.
                    cleanController.items.clear()

                    val subItems = listItem.children
                    // Group child items by priority, keeping the order in which each priority first appears
                    val grouped = if (subItems != null) LinkedHashMap<Int?, MutableList<ChildItem>>().also {
                        for (queueSlot in subItems) {
                            val priority = queueSlot.priority
                            (it[priority] ?: run {
                                val newList = ArrayList<ChildItem>()
                                it[priority] = newList
                                newList
                            }).add(queueSlot)
                        }
                    } else null

                    for ((priority, priorityItems) in grouped.orEmpty()) {
                        // Priority 1 takes the street label, 4 takes the city label, and any other
                        // value takes the zip-code label. A null holder gives a null label, which
                        // becomes empty below.
                        val label = when (priority!!) {
                            1 -> cleanController.sectionHolder?.street
                            4 -> cleanController.sectionHolder?.city
                            else -> cleanController.sectionHolder?.zipCode
                        }
                        val items = ArrayList<ChildItem>()
                        // Sums each group's bytes into one entry. For example, children of 300 and
                        // 700 bytes give 1000.
                        var totalBytes = 0L
                        for (queueSlot2 in priorityItems) {
                            totalBytes += queueSlot2.totalBytes
                            items.add(queueSlot2)
                        }
                        cleanController.items.add(
                            QueryOptions(
                                false,
                                label.orEmpty(),
                                totalBytes,
                                items,
                            )
                        )
                    }

                    val contentSection = cleanController.headerSection
                    // The list is submitted, then passed to the replace action, and then the
                    // header section is fully refreshed.
                    contentSection.submit(cleanController.items)
                    action.invoke(cleanController.items)
                    cleanController.headerSection.notifyDataSetChanged()
                } else {
                    // Small items log an event whose extra depends on the controller mode, which
                    // is 2, 4 or any other value.
                    val action2 = when (cleanController.mode) {
                        2 -> StringCodec.decode(byteArrayOf(), 201)
                        4 -> StringCodec.decode(byteArrayOf(), 251)
                        else -> StringCodec.decode(byteArrayOf(), 23)
                    }
                    EventLogger.logEventWithExtra(StringCodec.decode(byteArrayOf(), 80), action2)
                    cleanController.binding.layout.visibility = View.GONE
                    cleanController.binding.view.visibility = View.VISIBLE
                }
            }
        }
    }
}
