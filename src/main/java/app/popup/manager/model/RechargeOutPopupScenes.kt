/*
 * Builds a popup scene for a low-charge state from the current battery level. At construction it
 * turns a fixed full runtime, scaled by that level, into remaining-time text. It supplies an
 * overlay with two actions and a scene descriptor that shows that text in a colored span.
 */
package app.popup.manager.model

import android.graphics.Color
import app.R
import app.battery.BatteryMonitor
import app.common.text.StringDecoder
import app.itemstore.model.Command
import app.itemstore.model.ItemDescriptor
import app.itemstore.model.ItemGroup
import popup.scenes.manager.PopupScene
import app.widget.span.buildColoredSpan
import kotlinx.coroutines.delay
import shared.text.StringCodec
import java.util.concurrent.TimeUnit

class RechargeOutPopupScenes : PopupScene() {

    /** Remaining time scaled by the current level, as hours and minutes. */
    val durationText: String = run {
        // Read only once, when the object is built, so the text does not follow later level
        // changes.
        val batteryLevel = BatteryMonitor.state.value
        val totalWorkMillis = TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13)
        val elapsed = totalWorkMillis.toDouble() * batteryLevel / 100.0
        // Division truncates to whole minutes. For example, level 50 gives 97,980,000 ms × 0.5 =
        // 48,990,000 ms, which is 816 minutes.
        val totalMinutes = Math.round(elapsed) / 1000 / 60
        val h = totalMinutes / 60

        // Gives the minutes left after whole hours, so 816 minutes become h=13 and m=36.
        val m = totalMinutes - h * 60
        // When under one hour, only the minutes are shown.
        if (h > 0) {
            "$h${StringDecoder.decode(byteArrayOf(), 194)}$m"
        } else {
            "${m}"
        }

    }

    override fun iconRes(): Int = R.drawable.news_tp_pop_power_out

    override fun getOverlay() = ItemGroup(
        title = StringDecoder.decode(byteArrayOf(), 211),
        content = "",
        actions = mutableListOf<Command>().apply {
            // Runs the controller action, then waits 700 ms before returning true.
            add(
                Command(
                    title = StringCodec.decode(byteArrayOf(), 179),
                    action = {
                        controller().perform(StringDecoder.decode(byteArrayOf(), 60))
                        delay(700)
                        return@Command true
                    }
                )
            )
            // Only waits 700 ms, then returns true without acting.
            add(
                Command(
                    title = StringCodec.decode(byteArrayOf(), 217),
                    action = {
                        delay(700)
                        return@Command true
                    }
                )
            )
        }
    )

    override fun createScene() = ItemDescriptor(
        4,
        StringDecoder.decode(byteArrayOf(), 2),
        StringCodec.decode(byteArrayOf(), 213),
        "",
        StringCodec.decode(byteArrayOf(), 60),
        StringDecoder.decode(byteArrayOf(), 64),
        buildColoredSpan(
            "${StringCodec.decode(byteArrayOf(), 111)}${durationText}\u949f",
            arrayOf("${durationText}\u949f"),
            Color.parseColor(StringCodec.decode(byteArrayOf(), 60))
        ),
        StringDecoder.decode(byteArrayOf(), 111),
        "",
    ).apply {
        // Set after construction because it is not a constructor argument here.
        textSize = 14
    }
}
