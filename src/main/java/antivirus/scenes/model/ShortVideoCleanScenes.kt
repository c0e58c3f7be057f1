/*
 * Configures one cleanup scene on top of BaseCleanupHelper: an icon, a confirmation requirement
 * and extra excluded ids. getDialogConfig builds three timed dialog steps and sets the ad cache
 * message. createDefaultConfig builds the scene's Token with id 24. In both, ScenesConfigManager's
 * enabled flag picks a fixed decoded string; otherwise a size range from formatSizeRange is shown,
 * with random bounds.
 */
package antivirus.scenes.model

import app.databinding.DrawableIds
import app.model3.ActionStep
import com.antivirus.sceneslib.entity.AnimationConfig
import app.model3.DefaultIcon
import app.model3.Resolution
import com.antivirus.sceneslib.entity.TaskData
import app.model3.Token
import app.cleanup.helper.BaseCleanupHelper
import com.antivirus.sceneslib.manager.scenes.config.ScenesConfigManager
import com.base.coroutine.ext.util.ktx.delay
import com.security.codec.text.strings.ByteStringLookup
import protect.strings.codec.util.StringDecoder

// ═══════════════════════════════════════════════════
// 短视频清理场景
// ═══════════════════════════════════════════════════
class ShortVideoCleanScenes : BaseCleanupHelper() {
    override fun getIconRes() = DrawableIds.ic_hortvideo_function
    override fun needsConfirmation() = true
    // 在基类的排除列表上追加本场景需排除的 id
    override fun getBaseExcludedIds() = super.getBaseExcludedIds().apply { addAll(listOf(24, 1, 10, 8, 16)) }
    override fun getDialogConfig(): TaskData {
        val dialogSteps = mutableListOf<ActionStep>()
        // Each step suspends for 700 ms and then returns true.
        dialogSteps.add(ActionStep(ByteStringLookup.decode(byteArrayOf(), 92)) { delay(700); true }) // 添加自定义操作步骤
        dialogSteps.add(ActionStep(ByteStringLookup.decode(byteArrayOf(), 133)) { delay(700); true }) // 添加自定义操作步骤
        dialogSteps.add(ActionStep(StringDecoder.decode(byteArrayOf(), 73)) { delay(700); true }) // 添加自定义操作步骤
        // The message is written into the object returned by getAdCache, not into the TaskData
        // returned below.
        val cache = getAdCache()
        cache.message =
            if(ScenesConfigManager.getInstance().isEnabled() ){
                StringDecoder.decode(byteArrayOf(), 236)}
            else{
                // The lower bound is fixed at 0 and the upper is drawn from 400..700 inclusive, so
                // a draw of 512 gives formatSizeRange(0, 512).
                formatSizeRange(0L, LongRange(400,700).random())
            }
        return TaskData(title = ByteStringLookup.decode(byteArrayOf(), 62),
            type = "", steps = dialogSteps)
    }
    override fun getAnimationConfig(): AnimationConfig {
        return AnimationConfig("", StringDecoder.decode(byteArrayOf(), 30), null,
            Resolution(0, 100), Resolution(100, 151))
    }
    override fun createDefaultConfig(): Token {
        return Token(
            id= 24,
            title = ByteStringLookup.decode(byteArrayOf(), 222),
            description = StringDecoder.decode(byteArrayOf(), 200),
            detailedInfo = StringDecoder.decode(byteArrayOf(), 128),
            "",
            ByteStringLookup.decode(byteArrayOf(), 188),
            StringDecoder.decode(byteArrayOf(), 170),
            if (ScenesConfigManager.getInstance().isEnabled()) {
                ByteStringLookup.decode(byteArrayOf(), 114)
            } else {
                // The first bound is drawn from 409600..716800, which is 400..700 times 1024, and
                // the second from 400..700.
                formatSizeRange(LongRange(409600, 716800).random(), LongRange(400, 700).random())
            },
            StringDecoder.decode(byteArrayOf(), 224),
            icon = DefaultIcon.instance,
            requiredPermission = StringDecoder.decode(byteArrayOf(), 124),
        )
    }
}
