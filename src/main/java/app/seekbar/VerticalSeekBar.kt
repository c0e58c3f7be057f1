/*
 * Draws a vertical slider made of a rounded track, a filled part growing up from the bottom, and a
 * circular thumb, each scaled by progress over maxValue. maxValue is 255 when the styled boolean
 * attribute sets extendedRange and 10 otherwise, and it is recomputed before each draw, touch and
 * set. Touch positions pass through setProgressFromY, which clamps, redraws and notifies
 * progressCallback. setProgress sets the value without notifying.
 */
package app.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import common.util.ui.dimen.DimenUtils

import core.app.base.Styleable
import app.gallery.preview.listener.OnPositionSelectedListener
import core.text.codec.bytes.internal.ByteStringDecoder

import support.text.codec.strings.StringDecoder

class VerticalSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    @JvmField
    var progress = 0
    @JvmField
    var maxValue = 0
    @JvmField
    val trackWidth: Int
    @JvmField
    val trackColor: Int
    @JvmField
    val progressColor: Int
    @JvmField
    val thumbColor: Int
    @JvmField
    val paint: Paint
    @JvmField
    var extendedRange = false
    /**
     * 回调
     */
    @JvmField
    var progressCallback: OnPositionSelectedListener? = null

    /**
     * Touch path: the value is stored and a redraw requested before the listener is called.
     */
    private fun setProgress2(newProgress: Int) {
        setProgressClamped(newProgress)
        progressCallback?.onPositionSelected(newProgress)
    }

    fun setProgressClamped(newProgress: Int) {
        maxValue = if (extendedRange) 255 else 10
        // Clamps to 0..maxValue; with extendedRange false, 14 becomes 10 and -3 becomes 0.
        progress = if (newProgress >= maxValue) maxValue else Math.max(newProgress, 0)
        invalidate() // 重绘
    }

    init {
        trackWidth = DimenUtils.dpToPx(this.context, 13)
        trackColor = Color.parseColor(ByteStringDecoder.decode(
            byteArrayOf(),46))
        progressColor = Color.parseColor(ByteStringDecoder.decode(
            byteArrayOf(),79))
        thumbColor = Color.parseColor(StringDecoder.decode(
            byteArrayOf(), 77))
        paint = Paint()
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.VSeekBar)
        extendedRange = typedArray.getBoolean(Styleable.VSeekBar_seek_bar_boolean, false)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            /** 背景轨道 */
            val rx = width / 2f // X 轴圆角
            val ry = width / 2f // Y 轴圆角
            // Centres the track horizontally: with width 40px and trackWidth 13px, trackLeft is 13
            // and the track spans x 13 to 27.
            val trackLeft = (width - trackWidth) / 2
            val trackRect = RectF(trackLeft.toFloat(), 0F, (width - trackLeft).toFloat(), height.toFloat())
            paint.color = trackColor // 设置背景颜色
            canvas.drawRoundRect(trackRect, rx, ry, paint)

            /** 进度轨道 */
            maxValue = if (extendedRange) 255 else 10
            val progressLeft = (width - trackWidth) / 2
            paint.color = progressColor // 设置进度颜色
            val cornerOuter: Float = width / 2f
            val trackRectOuter = RectF(
                progressLeft.toFloat(),
                height - ((progress.toFloat() / maxValue) * height),
                (width - progressLeft).toFloat(),
                height.toFloat()
            )
            // Skips the filled part while it is no taller than half the view width. With width 40,
            // height 200 and maxValue 10, progress 1 gives top 180 (not drawn) and progress 2
            // gives top 160 (drawn).
            if (trackRectOuter.top < height - cornerOuter) {
                canvas.drawRoundRect(trackRectOuter, cornerOuter, cornerOuter, paint)
            }

            /** 圆形按钮 */
            maxValue = if (!extendedRange) 10 else 255
            val centerY = width / 2 // 圆的半径
            val centerX = width / 2
            // 进度对应的 Y 值：矩形总高度 - （当前值 / 总的进度值）* 矩形总高度
            val middle = height - ((progress.toFloat() / maxValue) * height)
            // Keeps the whole thumb inside the view. Near the top it stays at radius; in the
            // middle band it sits one radius below the progress line; near the bottom it stops at
            // height minus radius. With width 40, height 200, maxValue 10 and progress 5, middle
            // is 100 and thumbY is 120.
            val thumbY = if (middle <= centerY) centerY else if (middle > centerY && middle <= (height - centerY * 2)) (middle + centerY) else height - centerY

            // 小圆圈
            paint.color = thumbColor // 设置按钮颜色
            canvas.drawCircle(centerX.toFloat(), thumbY.toFloat(), centerY.toFloat(), paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // 检测控件是否被按
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        maxValue = if (extendedRange) 255 else 10
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                setProgressFromY(event!!.getY())
            }

            MotionEvent.ACTION_UP -> {
                if (event != null) {
                    setProgressFromY(event.getY())
                }
            }
        }
        // Returns true for touches above the bottom edge, so a gesture that starts on the view
        // keeps delivering its move and up events.
        return event == null || event.getY() < super.getHeight()
    }

    // 手动设置 progress
    fun setProgressFromY(y: Float) {
        // 通过 Y 轴坐标计算百分比
        maxValue = if (extendedRange) 255 else 10
        // Clamps Y to the view, then maps the top to maxValue and the bottom to 0, truncating.
        // With height 200 and maxValue 10, y 50 gives 7 and y -10 gives 10.
        val y2: Float = if (y < 0) 0f else if (y > super.getHeight()) super.getHeight().toFloat() else y
        val yProgress: Int = (((super.getHeight() - y2) / super.getHeight()) * maxValue).toInt()

        setProgress2(yProgress)
    }

    // 暴露 progress 给应用层
    open fun setOnProgressCallback(block: OnPositionSelectedListener) {
        progressCallback = block
    }

    // 更新进度
    open fun setProgress(progress: Int) {
        setProgressClamped(progress)
        invalidate() // 立即触发重绘
    }
}
