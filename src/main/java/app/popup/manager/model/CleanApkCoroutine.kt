/*
 * Deletes the files listed by a scene's tasks, clears that scene's task reference, and writes a
 * note plus a footer in which the formatted size is shown in a highlight colour. The extension for
 * the app-removal scene builds a title around a random number, then sets the action text and a
 * message span in which that number is highlighted.
 */
package app.popup.manager.model

import android.graphics.Color
import com.base.lib.core.text.span.AppLogger
import com.common.lib.core.utils.helper.FileUtils
import com.common.lib.core.utils.helper.TextHighlighter
import com.guard.builder.codec.impl.DecodingBuilder
import com.guard.outline.helper.StringHelper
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
        // Only tasks whose file deletion reports success add to this total, so with no tasks
        // (getTasks() returning null) it stays 0 and the footer shows the formatted zero.
        var releasedSize = 0L
        scene.getTasks()?.forEach { task ->
            if (FileUtils.delete(task.path)) {
                releasedSize += task.installedAt
            }
        }
        // Cleared after the loop, so the reference is emptied even when some deletions failed.
        scene.taskRef.set(null)

        // Formatted once and reused both inside the text and as the highlight term, so the marked
        // span matches the inserted text exactly.
        val releaseSize = FileUtils.formatSize(releasedSize)
        // 拼接提示文案，并高亮释放的空间大小
        val builder = StringBuilder()
        DecodingBuilder.appendString(byteArrayOf(), 173, builder, releaseSize)
        val content = DecodingBuilder.finish(byteArrayOf(), 208, builder)
        scene.scene.note = StringDecoder.decode(byteArrayOf(), 109)
        scene.scene.footer = TextHighlighter.highlight(content, arrayOf(releaseSize), Color.parseColor(TextCipher.decrypt(byteArrayOf(), 7)))
    }
}

// The clean step of the app-removal scene (AppRemovePopupTask); it stood in CleanApkCoroutine.2.kt.
// StringDecoder: com.guard.decode.core.impl.StringDecoder names the same decoder as the import above.
suspend fun AppRemovePopupScenes.cleanApk() {
    // The builder starts with a random integer from 1 to 10 inclusive, for example "7", before
    // decoded text is added.
    val builder = StringBuilder().append((1..10).random())
    val remove = StringHelper.buildWithDecoded(byteArrayOf(63, 125), 114, builder)
    val titleBuilder = StringBuilder()
    // The value of remove is embedded in the title here and is also passed to highlight below, so
    // the same text is emphasised.
    StringHelper.appendDecodedWith(byteArrayOf(), 13, titleBuilder, remove)
    val title = StringHelper.appendDecodedToString(byteArrayOf(), 247, titleBuilder)

    scene.setActionText(
        StringDecoder.decode(byteArrayOf(), 138)
    )
    scene.setMessageSpan(
        AppLogger.highlight(title, arrayOf(remove), Color.parseColor(StringDecoder.decode(byteArrayOf(), 134)))
    )
}
