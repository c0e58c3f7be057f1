package app.junk.executor

import app.download.BiAction
import app.download.ListItem
import app.download.Section
import kotlin.coroutines.Continuation

// Deletes the files of the given items with the executor, then reports each item with the updated section.
class ScheduledScan(
    private val executor: JunkExecutor,
    private val items: List<ListItem>,
    private val action: BiAction<ListItem, Section>?,
    private val callback: ((Section) -> Unit)?,
    completion: Continuation<Unit>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        val files = items.flatMap { it.children.orEmpty() }
        executor.cleanInSuspend(files, null, null, null)
        val section = executor.results.getValue()?.item ?: return
        items.forEach { action?.accept(it, section) }
        callback?.invoke(section)
    }
}
