/*
 * Scales a TextView's text size by a shared level value: the constructor captures a base size in
 * pixels from the styled textSize attribute and builds an observer that sets the size to base
 * times each new scale, and observeScale either attaches that observer to LevelSource's live data
 * for the hosting FragmentActivity's lifecycle or detaches it when no such activity is found.
 */
package app.databinding.tabs.tabList

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.databinding.tabs.TextScaleAttrs
import app.level.LevelSource

class TextScaler(private val textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
      private var textSizeUnit = TypedValue.COMPLEX_UNIT_PX
   private var baseTextSize = 1.0f

   private var scale = 1.0f
   private val scaleObserver: Observer<Float>

   init {
      val typedArray = context.obtainStyledAttributes(attrs, TextScaleAttrs.TextScale, defStyleAttr, 0)
      // A missing attribute yields 0, which the check below replaces with the view's current size,
      // so a base under 1px is never kept.
      baseTextSize = typedArray.getDimension(TextScaleAttrs.TextScale_android_textSize, 0.0f)

      textSizeUnit = TypedValue.COMPLEX_UNIT_PX
      typedArray.recycle()
      if (baseTextSize < 1.0f) baseTextSize = textView.textSize
      scaleObserver =  object : Observer<Float> {
         override fun onChanged(newScale: Float) {
            scale = newScale
            textView.setTextSize(textSizeUnit, baseTextSize * scale)
         }
      }
   }

   fun observeScale() {
      // Looks through at most one ContextWrapper layer, so an activity wrapped twice resolves to
      // null and the observer is removed.
      val activity = when (textView.context) {
         is FragmentActivity -> {
            textView.context as FragmentActivity
         }

         is ContextWrapper -> {
            val activity = (textView.context as ContextWrapper).baseContext
            if (activity is FragmentActivity) {
               activity
            } else {
               null
            }
         }

         else -> {
            null
         }
      }
      if (activity != null) {
         LevelSource.default().liveData().observe(activity, scaleObserver)
      } else {
         LevelSource.default().liveData().removeObserver(scaleObserver)
      }
   }
}
