/*
 * Renders a PhraseSession onto the PhraseNewFragment's binding each time the observed data
 * changes: the count in stamp.minor, the attempts left from reading.value minus reading.sequence,
 * and a retry figure of 5 minus reading.featureCount. Each label is built from a decoded prefix,
 * the number and a suffix, and the number is then coloured and styled through StringBuilderDecoder
 * before setText. The retry figure is also written into the fragment's retryCount, so other
 * fragment code sees the same value the view shows.
 */
package app.phrase.ui

import android.graphics.Color
import android.text.SpannableString
import androidx.lifecycle.Observer
import app.phrase.databinding.PhraseBinding
import app.model.data.PhraseSession
import app.util.decode.StringDecoder
import app.util.strings.ByteStringLookup
import app.util.text.StringBuilderDecoder

class PhraseCountObserver<T>(@JvmField val holder: PhraseNewFragment) : Observer<T> {

    override fun onChanged(o: T) {
        // The unchecked cast means this observer only works on LiveData carrying a PhraseSession;
        // any other value throws ClassCastException here.
        val tScoreScorer = o as PhraseSession
        val stamp = tScoreScorer.stamp
        val i: Int = stamp.minor
        val itemOrNull: PhraseNewFragment = holder

        val str: String = i.toString()

        val addQuestionBinding = (itemOrNull.binding as PhraseBinding).correctCountView

        val questionText: String = StringBuilderDecoder.builderFor(byteArrayOf(), 36, addQuestionBinding).append(ByteStringLookup.decode(byteArrayOf(), 1)).append(str).append('题').toString()
        val highlights = arrayOf<String?>(str)
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse,
        // and a parsed value of 0 skips the highlighting below, leaving the label unstyled.
        val parseColor = Color.parseColor(ByteStringLookup.decode(byteArrayOf(), 33))
        val spannableString = SpannableString(questionText)
        // Colour and embolden the number inside the label
        if (parseColor != 0) {
            // Runs exactly once over the one-element array; indexOf returns the first match, so if
            // the prefix already contained the same digits, that earlier position would be styled
            // instead of the count.
            var index = 0
            while (index < 1) {
                val part = highlights[index]
                if (part != null) {
                    val start: Int = questionText.indexOf(part)
                    // A missing match ends the loop and the label is shown without colour or
                    // style.
                    if (start < 0) {
                        break
                    } else {
                        StringBuilderDecoder.setColor(parseColor, spannableString, start, part.length + start, 33)
                        StringBuilderDecoder.setStyle(1, spannableString, start, part.length + start, 33)
                    }
                }
                index++
            }
        }

        addQuestionBinding.setText(spannableString)

        val reading = tScoreScorer.reading

        val value = reading.value

        val readValue = reading.sequence

        // Clamped at zero so the label never shows a negative figure: value 10 with sequence 3
        // gives 7, and sequence 12 gives 0.
        var max = if (value > readValue) value - readValue else 0

        val itemOrNull2: PhraseNewFragment = holder

        val str2: String = max.toString()
        val textChanceTextView = (itemOrNull2.binding as PhraseBinding).attemptsLeftView

        val chanceText: String =
            StringBuilderDecoder.builderFor(byteArrayOf(), 223, textChanceTextView).append(
                StringDecoder.decode(byteArrayOf(), 123)
            ).append(str2).append('次').toString()
        val highlights2 = arrayOf<String?>(str2)
        val parseColor2 = Color.parseColor(StringDecoder.decode(byteArrayOf(), 57))
        val spannableString2 = SpannableString(chanceText)
        if (parseColor2 != 0) {
            var index2 = 0
            while (index2 < 1) {
                val part2 = highlights2[index2]
                if (part2 != null) {
                    val start2: Int = chanceText.indexOf(part2)
                    if (start2 < 0) {
                        break
                    } else {
                        StringBuilderDecoder.setColor(parseColor2, spannableString2, start2, part2.length + start2, 33)
                        StringBuilderDecoder.setStyle(1, spannableString2, start2, part2.length + start2, 33)
                    }
                }
                index2++
            }
        }
        textChanceTextView.setText(spannableString2)
        val itemOrNull32: PhraseNewFragment = holder

        // featureCount 2 gives 3 retries; featureCount 5 or more gives 0 or less and takes the
        // fixed-text branch below.
        val readOffset = 5 - reading.featureCount

        // Stored before the branch, so retryCount can be zero or negative even though the view
        // then shows only the fixed text.
        itemOrNull32.retryCount = readOffset
        if (readOffset <= 0) {
            val watchSeriesOrder = (itemOrNull32.binding as PhraseBinding).remainView

            watchSeriesOrder.text = StringDecoder.decode(byteArrayOf(), 172)
        } else {
            val str3: String = readOffset.toString()
            val watchSeriesOrder2 = (itemOrNull32.binding as PhraseBinding).remainView
            val stringBuilder =
                StringBuilderDecoder.builderFor(byteArrayOf(), 103, watchSeriesOrder2)
            StringBuilderDecoder.appendDecoded(byteArrayOf(), 43, stringBuilder, str3)
            // Here the label is assembled through appendDecoded and toText instead of plain append
            // calls, but the highlight still searches the finished text for str3.
            val remainText: String = StringBuilderDecoder.toText(byteArrayOf(), 184, stringBuilder)
            val highlights3 = arrayOf<String?>(str3)
            val parseColor1 =
                Color.parseColor(ByteStringLookup.decode(byteArrayOf(), 200))
            val spannableString22 = SpannableString(remainText)
            if (parseColor1 != 0) {
                var index3 = 0
                while (index3 < 1) {
                    val part3 = highlights3[index3]
                    if (part3 != null) {
                        val start3: Int = remainText.indexOf(part3)
                        if (start3 < 0) {
                            break
                        } else {
                            StringBuilderDecoder.setColor(parseColor1, spannableString22, start3, part3.length + start3, 33)
                            StringBuilderDecoder.setStyle(1, spannableString22, start3, part3.length + start3, 33)
                        }
                    }
                    index3++
                }
            }
            watchSeriesOrder2.setText(spannableString22)
        }
    }
}
