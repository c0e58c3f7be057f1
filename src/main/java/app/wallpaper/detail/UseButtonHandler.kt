/*
 * Handles a use-button click by logging and recording a page view. After a half-second delay it
 * opens WallpaperAdSuccessDialog through the detail fragment's dialog state and ignores the
 * dialog's integer result.
 */
package app.wallpaper.detail

import androidx.lifecycle.lifecycleScope
import app.ui.dialog2.WallpaperAdSuccessDialog
import app.cache.kv.TagLogger
import app.cache3.AnalyticsHub
import app.util.text.codec.raw.StringDecoder
import envelope.click.hub.ClickHub
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class UseButtonHandler(
    private val detailFragment: WallpaperDetailFragment,
) : ClickHub.Handler {
    override fun execute() {
        val logger = TagLogger.getLogger()
        logger.log(StringDecoder.decode(byteArrayOf(), 134))
        AnalyticsHub.instance.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 93))
        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so the
        // dialog never opens after that.
        detailFragment.lifecycleScope.launch {
            delay(500)
            val state = detailFragment.dialogState.value
            state.launch(
                WallpaperAdSuccessDialog(),
                detailFragment.parentFragmentManager,
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 185),
                IgnoreIntCallback,
            )
        }
    }
}
