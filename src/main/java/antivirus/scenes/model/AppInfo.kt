/*
 * Supplies the data for one cleanup scene: an icon, a Token whose content text can have one styled
 * phrase, a list of excluded ids, a progress configuration and a dialog of ordered steps.
 * getDialogConfig chains three suspend steps: TaskLoadCoroutine, then TaskListCoroutine, then
 * SceneDelayCoroutine, each pausing 700 ms and returning true. The number 16 is both the Token's
 * first argument and part of the excluded id list.
 */
package antivirus.scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.antivirus.scenes.R
import app.model3.ActionStep
import app.model3.ItemGroup
import app.antivirus.scenes.entity.ProgressConfig
import app.model3.Resolution
import app.model3.Token
import app.cleanup.helper.BaseCleanupHelper
import app.common.crypt.string.codec.ByteStringDecoder
import app.common.text.span.SpanUtils
import guard.strings.runtime.cipher.StringDecoder

class AppInfo : BaseCleanupHelper() {

    override fun getIconRes(): Int = R.drawable.ic_slowoptimization_function

    /**
     * Decodes each text field of the Token, then wraps the content in a SpannableString so that
     * one phrase inside it can be styled before the Token is built.
     */
    override fun createInfo(): Token {
        val stringSignValue = StringDecoder.decode(byteArrayOf(), 98)
        val stringPropValue = ByteStringDecoder.decode(byteArrayOf(), 54)
        val stringSignInplace = ByteStringDecoder.decode(byteArrayOf(), 97)
        val stringPropInplace = ByteStringDecoder.decode(byteArrayOf(), 153)
        val appendIdMap = ByteStringDecoder.decode(byteArrayOf(), 12)
        val replace = ByteStringDecoder.decode(byteArrayOf(), 191)
        val extraPropValue = ByteStringDecoder.decode(byteArrayOf(), 250)
        val content = ByteStringDecoder.decode(byteArrayOf(), 157)
        val message = StringDecoder.decode(byteArrayOf(), 192)
        // Color.parseColor throws IllegalArgumentException on a string it can't parse; a result of
        // 0 (fully transparent) skips all styling below.
        val extraSignValue = Color.parseColor(StringDecoder.decode(byteArrayOf(), 101))

        // Highlights the first occurrence of the message inside the content
        val spanString = SpannableString(content)
        if (extraSignValue != 0) {
            // indexOf gives -1 when the message is absent, which leaves the content unstyled; only
            // the first match is styled.
            val paramsIndex = content.indexOf(message)
            if (paramsIndex >= 0) {
                // The true flag makes the size 30 dip; for content "abc XY" and message "XY" the
                // span runs from 4 to 6, and EXCLUSIVE_EXCLUSIVE keeps text typed at either edge
                // unstyled.
                spanString.setSpan(AbsoluteSizeSpan(30, true), paramsIndex, paramsIndex + message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanUtils.setColorSpan(extraSignValue, spanString, paramsIndex, paramsIndex + message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanUtils.setStyleSpan(Typeface.BOLD, spanString, paramsIndex, paramsIndex + message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // An empty string fills the fifth argument, and the Token starts unchecked.
        return Token(16, stringSignValue, stringPropValue, stringSignInplace, "", stringPropInplace, appendIdMap, replace, extraPropValue, contentSpan = spanString, isChecked = false)
    }

    /**
     * addAll appends 16, 10, 1 and 8 to the base list without removing duplicates, so an id
     * already present appears twice.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val excludedIds = super.getExcludedIds()
        excludedIds.addAll(listOf(16, 10, 1, 8))
        return excludedIds
    }

    /**
     * The three Resolution pairs chain end to start (0 to 40, 40 to 80, 80 to 94), and the last
     * stops at 94, not 100.
     */
    override fun createDefaultConfig(): ProgressConfig {
        val colorResource = ""
        val primaryCondition = ByteStringDecoder.decode(byteArrayOf(), 214)
        val conditionThen = Resolution(0, 40)
        val secondaryThen = Resolution(40, 80)
        val thenResolution = Resolution(80, 94)

        return ProgressConfig(colorResource, primaryCondition, conditionThen, secondaryThen, thenResolution)
    }

    override fun getDialogConfig(): ItemGroup {
        // Steps run in the order added; each pairs a decoded label with a suspend function
        // reference returning Boolean.
        val allCleanHelperInfo = arrayListOf<ActionStep>()
        allCleanHelperInfo.add(ActionStep(StringDecoder.decode(
            byteArrayOf(),
            58), TaskLoadCoroutine::execute))
        allCleanHelperInfo.add(ActionStep(StringDecoder.decode(
            byteArrayOf(),
            89), TaskListCoroutine::execute))
        allCleanHelperInfo.add(ActionStep(StringDecoder.decode(
            byteArrayOf(),
            33), SceneDelayCoroutine::execute))
        return ItemGroup(StringDecoder.decode(
            byteArrayOf(),
            84), "", allCleanHelperInfo)
    }
}
