package app.cleanup.adapter

import app.cleanup.ui.SelectionUpdater
import app.model.Batch
import app.selection.SelectionStore

/** An age header of the media page: a tap folds its group or opens it again, through [updater]. */
fun CleanupCategoryAdapter(updater: SelectionUpdater) = CleanupCategoryAdapter { open, group, position ->
    updater(open, Batch(open, group.type, group.payload.children.orEmpty()), position)
}

/** The selection store, in the call form `ItemCheckListener` uses. */
fun SelectionStore.Companion.get(): SelectionStore = instance
