package app.junk.executor

import app.download.ListItem
import app.download.QueueSlot
import app.download.Section
import app.scan.folder.filter.ScanFilter
import initialIndex.core.util.function.ResultConsumer
import io.reactivex.rxjava3.functions.Consumer

// The scan coroutines' names for the executor's members

internal val JunkExecutor.scanFilters get() = items

/** A group found is kept when one of the executor's filters accepts it. */
internal fun JunkExecutor.matchesFilter(item: ListItem) = items?.any { it.accepts(item) } == true

/** Hands each group the filter finds to [consumer] as a result of its own. */
internal fun ScanFilter.registerListener(consumer: Consumer<Section?>): Boolean =
    registerListener(ResultConsumer<ListItem> { consumer.accept(Section(count = it.id, items = listOf(it))) })

internal var QueueSlot.section: Section?
    get() = item
    set(value) {
        item = value
    }

// As compiled, the trailing 2 marks the item as left at its default
internal fun QueueSlot(index: Int, item: Section?, @Suppress("UNUSED_PARAMETER") mask: Int) = QueueSlot(index, item)
