/*
 * Supplies the fixed settings that the BaseCleanupHelper subclass for the speed scene exposes: the
 * excluded ids, the icon, a three-step progress dialog, a default Triple and an info Token. Every
 * override builds new objects on each call and keeps no state, so the methods can be called in any
 * order. Labels and titles come from StringDecoder or TextDecoder calls made at build time.
 */
package antivirus.scenes.model

import app.databinding.DrawableIds
import app.cleanup.helper.BaseCleanupHelper
import app.model3.ActionStep
import app.model3.DefaultIcon
import app.model3.ItemGroup
import app.model3.Resolution
import app.model3.Token
import app.model3.Triple
import tools.text.codec.decoder.StringDecoder
import codec.text.TextDecoder
import kotlinx.coroutines.delay

/**
 * Task configuration for the single speed scene.
 */
class SpeedSceneTaskConfig : BaseCleanupHelper() {

    /**
     * Appends 26 and 4 to the list returned by the superclass without checking for duplicates, so
     * an id the base already lists would appear twice.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val ids = super.getExcludedIds()
        ids.addAll(listOf(26, 4))
        return ids
    }

    override fun getIconRes(): Int = DrawableIds.ic__signaloptimization_function

    /**
     * Each of the three steps suspends for 700 ms and then reports success, so running them one
     * after another takes about 2100 ms (3 × 700) and never fails.
     */
    override fun getDialogConfig(): ItemGroup {
        val actions = mutableListOf<ActionStep>()
        actions.add(
            ActionStep(
                label = StringDecoder.decode(
                    byteArrayOf(),
                    9
                ),
                action = {
                    delay(700)
                    true
                }
            )
        )
        actions.add(
            ActionStep(
                label = TextDecoder.decode(
                    byteArrayOf(),
                    82
                ),
                action = {
                    delay(700)
                    true
                }
            )
        )
        actions.add(
            ActionStep(
                label = StringDecoder.decode(
                    byteArrayOf(),
                    65
                ),
                action = {
                    delay(700)
                    true
                }
            )
        )

        // The steps keep their insertion order, and the group's second text is left empty.
        return ItemGroup(
            first = TextDecoder.decode(
                byteArrayOf(),
                11
            ),
            second = "",
            items = actions
        )
    }

    /**
     * No required ad, points label or unit is set, and points is fixed at Resolution(0, 35).
     */
    override fun createDefaultConfig(): Triple {
        return Triple(
            requiredAd = "",
            title = TextDecoder.decode(
                byteArrayOf(),
                213
            ),
            pointsLabel = null,
            points = Resolution(0, 35),
            unit = null
        )
    }

    /**
     * Index 26 is also one of the ids that getExcludedIds appends.
     */
    override fun createInfo(): Token {
        // heat, lastCleanTime and isSpecial keep their defaults
        return Token(
            index = 26,
            resultKey = TextDecoder.decode(
                byteArrayOf(),
                41
            ),
            title = StringDecoder.decode(
                byteArrayOf(),
                228
            ),
            resultDescription = StringDecoder.decode(
                byteArrayOf(),
                57
            ),
            cardiconRes = "",
            practicalDescription = StringDecoder.decode(
                byteArrayOf(),
                211
            ),
            cardBackground = TextDecoder.decode(
                byteArrayOf(),
                109
            ),
            dailyLimit = TextDecoder.decode(
                byteArrayOf(),
                132
            ),
            buttonText = StringDecoder.decode(
                byteArrayOf(),
                10
            ),
            cardiconDefault = DefaultIcon.SPEED,
            gameType = StringDecoder.decode(
                byteArrayOf(),
                179
            ),
            isTooltipEnabled = true
        )
    }
}
