/*
 * Every touch goes to a ScaleGestureDetector, whose onScale passes each step's scale factor to the
 * optional callback. onTouch returns true so the view keeps receiving the rest of the gesture.
 */
package com.app.tools.ui.screen.tool.camera.feature.magnifier.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Touches on the camera preview: a pinch zooms by its scale factor.
 */
class PreviewTouchListener(context: Context) : View.OnTouchListener {

    interface Callback {
        fun zoom(scaleFactor: Float)
    }

    var callback: Callback? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor is relative to the previous scale event: two steps of 1.05 zoom about 10%
            // in total.
            callback?.zoom(detector.scaleFactor)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        return true
    }
}
