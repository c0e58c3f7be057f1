/*
 * Supplies a document callback that ignores its argument and does nothing.
 */
package app.cleanup.ui

import app.main.common.download.Document

object ClearSelectionAction : (Document) -> Unit {
    // No-op callback.
    override fun invoke(document: Document) {
    }
}
