package app.dialog.award

import android.view.View
import app.ads.core.loader.manager.model.event.DialogEvent

/** Shows the gift dialog's ad container once its ad is loaded, and hides it when the ad fails. */
class GiftBigActionCallback(private val fragment: GiftBigDialogFragment) : (DialogEvent) -> Unit {
    override fun invoke(event: DialogEvent) {
        when (event) {
            DialogEvent.LOADED -> fragment.binding.actionContainer.visibility = View.VISIBLE
            DialogEvent.ERROR -> fragment.binding.actionContainer.visibility = View.GONE
            else -> {}
        }
    }
}
