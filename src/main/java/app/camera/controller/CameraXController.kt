/*
 * Wraps CameraX behind the BannerController members to drive a camera. stopAutoPlay rebuilds the
 * preview and image-analysis use cases and binds them to the lifecycle owner. startAutoPlay
 * unbinds everything, and refresh chains the two to swap lenses. frontFacing picks the lens, state
 * holds the torch mode that isEnabled toggles and recycle reads, and rotation decides how width
 * and height are reported. preview is lateinit, so stopAutoPlay must run before refresh or recycle
 * touch the torch.
 */
package app.camera.controller

import android.annotation.SuppressLint
import android.util.Size
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.lifecycle.LifecycleOwner
import app.cache.kv.TagLogger
import tools.text.codec.decoder.StringCipher
import app.ui.animation.ToastHelper
import tools.text.codec.decoder.StringDecoder
import java.util.concurrent.Executor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * CameraX API封装
 */
class CameraXController(lifecycleOwner: LifecycleOwner,
                        executor: Executor) : BannerController {

    private val DEFAULT_WIDTH = 720
    private val DEFAULT_HEIGHT = 1280
    private var width = 720
    private var height = 1280

    // 默认不变，当前相机的预览或采集输出的当前旋转值,给调研图像数据时使用
    private var rotation = 90
    private var lifecycleOwner: LifecycleOwner
    // 相机预览开启功能
    private lateinit var preview: Preview
    /**
     * Chooses the lens for every config that is built; refresh flips it and setLooping overwrites
     * it.
     */
    private var frontFacing = true
    // 开关灯功能，普通模式和闪光灯模式
    private var state = 0
    private val STATE_OFF = 0
    private val STATE_ON = 1
    private var callback: BannerAdapter? = null
    private var orientationListener: ImageFragment? = null

    private var analyzer: CameraAnalyzer? = null
    private lateinit var imageAnalysis: ImageAnalysis


    init {
        TagLogger.getLogger().log(StringDecoder.decode(
            ByteArray(0), 42))
        this.lifecycleOwner = lifecycleOwner
        frontFacing = true
        rotation = 90

    }

    fun setAnalyzer(analyzer: CameraAnalyzer) {
        this.analyzer = analyzer

    }

    /**
     * Always 90, since only the init block assigns rotation.
     */
    override val orientation: Int get() {
        return rotation
    }




    /**
     * Rebuilds both use cases from the current frontFacing, width and height, and resets state to
     * off, so torch mode is lost on every rebuild.
     */
    fun buildUseCases() {
        state = STATE_OFF
        // 预览布局用于预览
        val previewConfigBuilder = PreviewConfig.Builder().setLensFacing(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK).setTargetResolution(
            Size(width, height))

        preview = Preview(previewConfigBuilder.build())

        preview.setOnPreviewOutputUpdateListener( object: Preview.OnPreviewOutputUpdateListener{
            override fun onUpdated(output: Preview.PreviewOutput) {}
        } )

        //configure the image analysis use case
        val analysisConfig = ImageAnalysisConfig.Builder()
                .setLensFacing(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
                .setTargetResolution(Size(width, height))
                .setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
                .build()
        // ACQUIRE_LATEST_IMAGE makes analysis skip older frames when it lags and deliver only the
        // newest.
        imageAnalysis = ImageAnalysis(analysisConfig)

    }


    /**
     * Only looks up the camera for the chosen lens and unbinds all use cases; nothing is bound
     * again until stopAutoPlay runs.
     */
    @SuppressLint("RestrictedApi")
    override fun startAutoPlay() {
        // 初始化相机布局
        CameraX.getCameraWithLensFacing(
                (if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK))

        /// debonding
        /// 初始化相机后或添加组件之前，请⽤ CameraX 取消绑定所有生命周期。
        CameraX.unbindAll()
    }

    /**
     * Does the real binding: it unbinds first, then builds fresh use cases and binds preview and
     * analysis together with the torch off.
     */
    override fun stopAutoPlay() {
        // 取消预览绑定
        CameraX.unbindAll()

        // 创建配置对象
        buildUseCases()


        val bindList = arrayOf(preview, imageAnalysis)

        // 绑定配置对象
        CameraX.bindToLifecycle(lifecycleOwner, *bindList)
        // 无闪光启动
        preview.enableTorch(false)
    }

    override val isLooping: Boolean get() {
        return frontFacing
    }



    override fun recycle() {
        TagLogger.getLogger().log(StringCipher.decrypt(ByteArray(0), 85) + frontFacing + StringCipher.decrypt(ByteArray(0), 120) + state)
        // Flashes only on the back lens in the on state; after isEnabled returns true, recycle
        // lights the torch and the coroutine turns it off 500 ms later.
        if (!frontFacing) if (state == STATE_ON) {
            preview!!.enableTorch(true)
            // 闪一下：500ms后关灯
            MainScope().launch {
                delay(500)
                preview!!.enableTorch(false)
            }
        }
    }

    override val currentPosition: Int get() {
        return state
    }

    /**
     * The lens is flipped before stopAutoPlay, so the rebuilt configs use the other camera; the
     * torch is turned off on the old preview first.
     */
    override fun refresh() {
        preview!!.enableTorch(false)
        startAutoPlay()
        frontFacing = !frontFacing
        stopAutoPlay()
    }

    override fun addListener(listener: ImageFragment) {
        orientationListener = listener
    }

    /**
     * Reading this changes state. The front lens shows a toast and returns false. On the back
     * lens, off turns to on and returns true, while on turns to off and returns false.
     */
    override val isEnabled: Boolean get() {
        if (frontFacing) {
            ToastHelper.showToast(StringDecoder.decode(ByteArray(0),
                    147))
            return false
        }
        // 对于后置摄像头，帧闪切换功能
        if (state == STATE_OFF) {
            state = STATE_ON
            return true
        } else if (state == STATE_ON) {
            state = STATE_OFF
        }
        return false
    }

    override fun setAdapter(adapter: BannerAdapter) {
        callback = adapter
    }

    override fun setLooping(looping: Boolean) {
        frontFacing = looping
    }

    /**
     * With rotation 90, count gives height 1280 and realCount gives width 720; at 0 or 180 the two
     * would swap.
     */
    override val count: Int get() {
        return if (rotation == 90 || rotation == 270) {
            height
        } else {
            width
        }

    }

    override val realCount: Int get() {
        return if (rotation == 90 || rotation == 270) {
            width
        } else {
            height
        }
    }


}
