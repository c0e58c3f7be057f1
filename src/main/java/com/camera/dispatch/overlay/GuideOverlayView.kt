/*
 * A RelativeLayout overlay that inflates the finger component into itself. It dismisses on the
 * first touch by removing itself from viewGroup and consuming the event, so views beneath never
 * see that touch. The caller must set viewGroup. While it is null, the overlay stays in place and
 * still swallows every touch.
 */
package com.camera.dispatch.overlay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.camera.dispatch.AppLayouts
import com.camera.dispatch.binding.FingerUpDownBinding
import com.util.text.ByteStringDecoder

/**
 * 描述：自定义引导控件
 */
class GuideOverlayView : RelativeLayout {

    /**
     * Both shorter constructors chain down to the three-argument one, so inflation happens however
     * the view is created.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Log.d(ByteStringDecoder.decode(byteArrayOf(), 217), ByteStringDecoder.decode(byteArrayOf(), 249))

        // attachToRoot is true, so the inflated layout becomes a child of this view. The cast
        // requires the layout's binding class to be FingerUpDownBinding.
        var hook: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppLayouts.view_finger_up_down_component, this, true)
        binding = hook as FingerUpDownBinding
    }

    /**
     * This field and the next are never assigned here, and reading either before a caller sets it
     * throws.
     */
    lateinit var highLightRect: Rect
    lateinit var tranTargetPointF: PointF

    //内容可点击
    var canTouchOtherView = false

    //引导动画的父集容器
    var viewGroup: ViewGroup? = null

    //activity
    var activity: Activity? = null

    lateinit var binding: FingerUpDownBinding

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        //拦截事件，从父容器中移除自身并直接消耗掉，不分发到被引导 view 上
        viewGroup?.removeView(this)
        // Returning true consumes the whole gesture, including events after the removal.
        return true
    }
}
