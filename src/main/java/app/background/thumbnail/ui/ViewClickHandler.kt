/*
 * On click, clears the owner's page model items only when the owner's updateEmptyState call
 * returns true.
 */
package app.background.thumbnail.ui

import android.view.View

/** Handle view click */
class ViewClickHandler(private val owner: ChangeBackgroundFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val defaultTabIndex = ChangeBackgroundFragment.DEFAULT_TAB_INDEX
        
        if (owner.updateEmptyState()) {
            owner.getPageModel().clearItems()
        }
    }
}
