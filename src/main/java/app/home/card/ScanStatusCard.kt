package app.home.card

import android.content.Context
import android.graphics.drawable.Drawable
import app.listener.Worker2
import app.player.ui.download.CleanupHeaderCard
import tools.text.codec.decoder.StringDecoder

internal class ScanStatusCard(context: Context, worker: Worker2) :
    CleanupHeaderCard(context, worker) {
    protected override fun getTitleBgRes(): Int? {
        return null
    }

    protected override fun getBackgroundRes(): Int? {
        return null
    }

    protected override fun getEmptyBgRes(): Int? {
        return R.drawable.bg_scan_status
    }

    protected override fun getIconBgRes(): Int? {
        return null
    }

    protected override fun getEmptyIconRes(): Int {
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

    protected override val textColor: Int
        protected get() = R.color.white

    protected override val speedIcon: Int?
        protected get() {
            val view = descriptionView
            if (view != null) {
                view.setText("")
            }
            return R.drawable.ic_home_speed
        }

    protected override val speedRedIcon: Int?
        protected get() {
            val view = descriptionView
            if (view != null) {
                view.setText("")
            }
            return R.drawable.ic_home_speed_red
        }

    protected override val isCollapsible: Boolean
        protected get() = true
    protected override val subtitleText: String?
        protected get() = StringDecoder.decode(byteArrayOf(), 47)

    protected override fun createBackground(): Drawable? {
        return null
    }
}
