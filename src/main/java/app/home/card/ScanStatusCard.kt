/*
 * Supplies a CleanupHeaderCard with fixed resources: an empty-state background and smile icon, one
 * connected drawable for all three status icons, white text, and collapsible behaviour. Every
 * other title, background and icon-background resource it returns is null. The subtitle is decoded
 * at runtime.
 */
package app.home.card

import android.content.Context
import android.graphics.drawable.Drawable
import app.listener.Worker2
import app.player.ui.download.CleanupHeaderCard
import strings.decoder.StringDecoder

internal class ScanStatusCard(context: Context, worker: Worker2) :
    CleanupHeaderCard(context, worker) {
    protected override fun getTitleBgRes(): Int? {
        return null
    }

    protected override fun getBackgroundRes(): Int? {
        return null
    }

    override fun getEmptyBgRes(): Int? {
        return R.drawable.bg_scan_status
    }

    protected override fun getIconBgRes(): Int? {
        return null
    }

    override fun getEmptyIconRes(): Int {
        return R.drawable.ic_home_smile
    }

    protected override fun getPrimaryIcon(): Int? {
        return R.drawable.ic_home_clear_connected
    }

    protected override fun getSecondaryIcon(): Int? {
        return R.drawable.ic_home_clear_connected
    }

    protected override fun getTertiaryIcon(): Int? {
        return R.drawable.ic_home_clear_connected
    }

    protected override fun getOptionalIconThree(): Int? {
        return null
    }

    override fun getTextColor(): Int =
        R.color.white

    protected override val speedIcon: Int?
        protected get() {
            // Reading speedIcon clears the description view's text, when that view exists, before
            // returning the drawable. speedRedIcon below does the same, so either getter resets
            // the description as a side effect.
            val view = getDescriptionView()
            if (view != null) {
                view.setText("")
            }
            return R.drawable.ic_home_speed
        }

    protected override val speedRedIcon: Int?
        protected get() {
            val view = getDescriptionView()
            if (view != null) {
                view.setText("")
            }
            return R.drawable.ic_home_speed_red
        }

    override fun isCollapsible(): Boolean =
        true
    /**
     * The subtitle is produced by StringDecoder on each call rather than read from a string
     * resource.
     */
    override fun getSubtitleText(): String =
        StringDecoder.decode(byteArrayOf(), 47)

    override fun createBackground(): Drawable? {
        return null
    }
}
