package app.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import core.resources.generated.ids.ImageLayer
import core.resources.generated.ids.ThemeAttrs
import core.text.codec.bytes.lookup.ByteStringLookup
import tools.text.codec.decoder.StringDecoder

/**
 * A TextView that shrinks its text size so the text fits in the view's width.
 */
class AutoScaleTextView : AppCompatTextView {
  // Paint used to measure the text
  @JvmField
  var paint: Paint? = null
  // Original text size in pixels
  @JvmField
  var originalTextSize = 0f
  // Minimum allowed text size in pixels
  @JvmField
  var minTextSize = 0f

  companion object {
    init {
      ByteStringLookup.lookup(byteArrayOf(), 134)
    }
  }

  // Goes through the two-argument constructor with no attributes, which sets up the paint and the sizes.
  constructor(context: Context?) : this(context!!, null)

  constructor(context: Context, attributeSet: AttributeSet?) : this(
      context,
      attributeSet,
      ThemeAttrs.autoScaleTextViewStyle
  )

  constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
      context, attributeSet, defStyle
  ) {
    paint = Paint()
    val obtainStyledAttributes = context.obtainStyledAttributes(
        attributeSet, ImageLayer.AutoScaleTextView, defStyle, 0
    )
    minTextSize = obtainStyledAttributes.getDimension(
        ImageLayer.AutoScaleTextView_minTextSize, 10.0f
    )
    obtainStyledAttributes.recycle()
    originalTextSize = getTextSize()
    Log.d(
        ByteStringLookup.lookup(byteArrayOf(), 163),
        "" + StringDecoder.decode(byteArrayOf(), 109) + originalTextSize + StringDecoder.decode(
            byteArrayOf(), 40
        ) + minTextSize
    )
  }

  /**
   * Resize the font so the specified text fits in the visible
   * width.
   *
   * @param text Text to scale.
   * @param textWidth Width of the view, padding included.
   */
  fun resizeText(text: String?, textWidth: Int) {
    if (textWidth <= 0 || text.isNullOrEmpty()) {
      return
    }

    val max = textWidth - this.paddingLeft - this.paddingRight
    Log.d(ByteStringLookup.lookup(byteArrayOf(), 65), StringDecoder.decode(byteArrayOf(), 83) + max)
    this.paint?.set(getPaint())
    this.paint?.setTextSize(this.originalTextSize)
    if (paint?.measureText(text)!! <= max.toFloat()) {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, this.originalTextSize)
      return
    }
    var low = minTextSize
    var high = this.originalTextSize
    Log.d(
        ByteStringLookup.lookup(byteArrayOf(), 141),
        "" + StringDecoder.decode(byteArrayOf(), 91) + high + StringDecoder.decode(
            byteArrayOf(), 238
        ) + low
    )
    // Binary search for the largest size whose text width stays below the available width
    while (true) {
      if (high - low <= 0.5f) {
        break
      }
      val mid = (high + low) / 2
      paint?.setTextSize(mid)
      if (paint?.measureText(text)!! >= max.toFloat()) {
        high = mid
      } else {
        low = mid
      }
    }
    Log.d(
        StringDecoder.decode(byteArrayOf(), 222),
        StringDecoder.decode(byteArrayOf(), 243) + low
    )
    setTextSize(TypedValue.COMPLEX_UNIT_PX, low)
  }

  public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    if (w != oldw) {
      resizeText(getText().toString(), w)
    }
  }

  public override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
    resizeText(text.toString(), getWidth())
  }

  fun setMinTextSize(minTextSize: Float) {
    this.minTextSize = minTextSize
  }
}
