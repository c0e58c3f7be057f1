package app.popup.manager.model

import android.graphics.Color
import com.common.lib.core.utils.helper.FileUtils
import com.common.lib.core.utils.helper.TextHighlighter
import com.guard.builder.codec.impl.DecodingBuilder
import com.guard.strings.codec.impl.StringDecoder
import net.shield.text.cipher.TextCipher

/**
 * 清理无用安装包
 */
class CleanApkCoroutine(private val scene: ApkUselessPopupScenes) {

    /**
     * 清理操作
     */
    operator fun invoke() {
        var releasedSize = 0L
        scene.tasks?.forEach { task ->
            if (FileUtils.delete(task.path)) {
                releasedSize += task.installedAt
            }
        }
        scene.taskRef.set(null)

        val releaseSize = FileUtils.formatSize(releasedSize)
        // 拼接提示文案，并高亮释放的空间大小
        val builder = StringBuilder()
        DecodingBuilder.appendString(byteArrayOf(), 173, builder, releaseSize)
        val content = DecodingBuilder.finish(byteArrayOf(), 208, builder)
        scene.scene.note = StringDecoder.decode(byteArrayOf(), 109)
        scene.scene.footer = TextHighlighter.highlight(content, arrayOf(releaseSize), Color.parseColor(TextCipher.decrypt(byteArrayOf(), 7)))
    }
}
