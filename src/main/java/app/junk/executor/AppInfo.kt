package app.junk.executor

import app.download.ListItem
import app.download.ScanAction
import app.download.Section
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Silent scan of the executor's filters: each item found is added to one section and handed to the action.
class AppInfo(
    private val executor: JunkExecutor,
    private val action: ScanAction?,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val section = Section(count = 0L, items = ArrayList())
        executor.items?.forEach { filter ->
            if (executor.active.get()) {
                filter.registerListener { child: ListItem ->
                    (section.items as? MutableList<ListItem>)?.add(child)
                    section.count += child.id
                    action?.accept(101, child, section)
                }
            }
        }
        action?.accept(102, null, section)
    }
}
