/*
 * Defines a cleanup helper that extends BaseCleanupHelper with Token id 27, an icon and a dialog
 * of three action steps run in list order. The first step queries memory info, calls
 * ClientProvider.execute and queries memory info again. Each of the other two calls
 * Helper.getTrue(700L). Every step returns true.
 */
package antivirus.scenes.model

import android.app.ActivityManager
import app.common.coroutine.support.task.util.Helper
import app.scenes.base.memory.ClientProvider
import app.databinding.DrawableIds
import app.model3.ActionStep
import app.model3.ItemGroup
import app.model3.Token
import app.cleanup.helper.BaseCleanupHelper
import app.text.crypt.core.impl.StringCipher
import lib.strings.decode.util.TextDecoder

internal class SpeedSceneProvider : BaseCleanupHelper() {

    /**
     * The list from the superclass is changed in place and returned, not copied.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        // The ids 27, 12 and 26 are added after the inherited entries. Duplicates are not removed,
        // and 27 matches this helper's own Token id.
        list.addAll(listOf(27, 12, 26))
        return list
    }

    /**
     * The Token is marked isProcessed = true, unlike the other scene item, whose Token uses false.
     */
    override fun createInfo() =
        Token(
            27,
            TextDecoder.decode(byteArrayOf(), 94),
            StringCipher.decode(byteArrayOf(), 129),
            TextDecoder.decode(byteArrayOf(), 214),
            TextDecoder.decode(byteArrayOf(), 202),
            TextDecoder.decode(byteArrayOf(), 135),
            StringCipher.decode(byteArrayOf(), 180),
            StringCipher.decode(byteArrayOf(), 213),
            StringCipher.decode(byteArrayOf(), 186),
            isProcessed = true,
        )

    override fun getIconRes() = DrawableIds.ic__mobilacceleration_function

    override fun getDialogConfig(): ItemGroup {
        val actionStepList = mutableListOf<ActionStep>()

        // Reads memory info before and after releasing memory
        actionStepList.add(
            ActionStep(TextDecoder.decode(byteArrayOf(), 219)) {
                ClientProvider.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                ClientProvider.execute()
                ClientProvider.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                true
            }
        )

        actionStepList.add(
            ActionStep(StringCipher.decode(byteArrayOf(), 227)) {
                Helper.getTrue(700L)
                true
            }
        )

        actionStepList.add(
            ActionStep(StringCipher.decode(byteArrayOf(), 232)) {
                Helper.getTrue(700L)
                true
            }
        )

        // The steps keep the order in which they were added. second is left as an empty string.
        return ItemGroup(
            first = StringCipher.decode(byteArrayOf(), 199),
            second = "",
            items = actionStepList
        )
    }
}
