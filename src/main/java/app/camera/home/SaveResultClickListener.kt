/*
 * Saves the selected result's bitmap to the gallery when the save button is tapped, then records
 * the outcome on the result item, the button text and a tip from the fragment. The listener reads
 * `fragment.resultItems` at `fragment.selectedIndex` before the save and again after it. The save
 * runs in a coroutine on the fragment's lifecycle scope. Two no-op callback objects follow.
 */
package app.camera.home

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.cache.kv.ImageUtils
import app.cache.kv.TagLogger
import app.core.util.EventTracker
import app.cache3.AnalyticsHub
import app.magic.ui.R
import app.net.request.RequestState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Save button of the result screen: stores the selected result bitmap in the gallery,
 * then reports the outcome on the button and in a tip.
 */
class SaveResultClickListener(val fragment: FenriZaResultFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        AnalyticsHub.onEvent(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 33))
        EventTracker.track(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 143))
        val button = view as AppCompatButton
        // Disabled before any work starts, so a second tap can't start another save.
        button.isEnabled = false
        // A null `result` or null bitmap both give null here, and then no save happens. An
        // out-of-range index throws.
        val bitmap = fragment.resultItems[fragment.selectedIndex].result?.bitmap
        TagLogger.getLogger()
            .log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 168) + bitmap)
        if (bitmap != null) {
            // Tied to the fragment's lifecycle, so the save is cancelled with it. Running on Main
            // keeps button and fragment access on the UI thread.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val context = fragment.requireContext()
                val saved = ImageUtils.saveToGallery(context, bitmap)
                TagLogger.getLogger()
                    .log(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 13) + saved)
                // The single `saved` flag picks the item state, the button text and the tip, and
                // is also passed to `showSaveTips`.
                if (saved) {
                    fragment.resultItems[fragment.selectedIndex].isSaved = true
                    button.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 219)
                    val message = fragment.getString(R.string.result_save_suc_tips)
                    fragment.showSaveTips(message, saved)
                } else {
                    fragment.resultItems[fragment.selectedIndex].isSaved = false
                    button.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 0)
                    val message = fragment.getString(R.string.result_save_fail_tips)
                    fragment.showSaveTips(message, saved)
                }
            }
        }
    }
}

/** Callback that only reads the state's ordinal and does nothing else. */
object StateLambda : (RequestState) -> Unit {
    override fun invoke(state: RequestState) {
        state.ordinal
    }
}

/** Callback that does nothing. */
object EmptyLambda : () -> Unit {
    override fun invoke() = Unit
}
