package app.clean.fragment

import app.download.ListItem
import app.junk.executor.JunkExecutor

/** What the scan found, one group per stage (pictures, videos, files), each cleaned as one step. */
class CleanState(val entries: List<CleanGroup>)

class CleanGroup(val label: String, val items: List<ListItem>?)

/** The executor's latest scan result as groups: each found item under its title. */
val JunkExecutor.state: CleanState
    get() = CleanState(results.getValue()?.item?.items.orEmpty().map { CleanGroup(it.title, listOf(it)) })
