/*
 * Camera preview screen that connects a shared CameraPresenter, a CameraXController and a
 * background CameraThread to the views of CameraPreviewBinding. onResume builds a new thread and
 * controller, registers the fragment with them and with the presenter, and onPause unregisters it
 * from the presenter. setupClickListeners keeps visit counters in MMKV and binds the buttons. The
 * capture button hands work to the camera thread through its lock and handler, and onStop ends
 * that thread's looper. The click handlers read lateinit fields that only onResume assigns.
 */
package app.photo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mmkv.MMKV

import app.analytics.page.report.PageStatsRecorder
import app.core.util.view.onThrottledClick
import app.framework.base.ui.fragment.databinding.BaseFragment
import app.guard.string.crypto.decode.StringDecoder
import app.photo.feature.camera.R
import app.camera.controller.BannerAdapter
import app.camera.controller.BannerController
import app.camera.controller.CameraAnalyzer
import app.photo.feature.camera.controller.CameraPresenter
import app.camera.controller.CameraXController
import app.camera.controller.ImageFragment
import app.camera.controller.VideoFragment
import app.photo.feature.camera.controller.thread.CameraThread
import app.ui.binding.CameraPreviewBinding
import app.ui.texture.VideoTextureView
import app.camera.dispatch.TypeRegistry as TypeManager
import app.photo.feature.common.util.ImageRecordManager
import app.photo.feature.common.util.Logger
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

/**
 * 摄像机预览界面
 */
@Route(path = "/photo/camera")
class CameraPreviewFragment : BaseFragment(), CameraAnalyzer,
    ImageFragment, BannerAdapter, VideoFragment {
    /**
     * Key-value store for the visit counters that setupClickListeners increments.
     */
    private val kvStore: MMKV = MMKV.defaultMMKV()
    /**
     * lateinit, so reading this or presenter or cameraThread before the first onResume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: BannerController
    lateinit var presenter: CameraPresenter
    lateinit var settings: VideoTextureView
    lateinit var cameraThread: CameraThread
    /**
     * 创建页面的视图绑定
     */
    override fun showMessage(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false keeps the inflated view out of container here, and container is used only
        // for layout parameters.
        return CameraPreviewBinding.inflate(inflater, container, false)
    }

    override fun onPause() {
        super.onPause()
        Logger.get().log(ooOO0.oOooO0(byteArrayOf(), 70))
        cameraThread.run {
        }
        controller.startAutoPlay()
        // Pairs with the assignment at the end of onResume, so the presenter holds this fragment
        // only while it is resumed.
        presenter.fragment = null
    }

    override fun onResume() {
        super.onResume()
        PageStatsRecorder.trackPage(ooOO0.oOooO0(byteArrayOf(), 41))
        Logger.get().log(StringDecoder.decode(byteArrayOf(), 23))
        TypeManager.showTypeMessage(StringDecoder.decode(byteArrayOf(), 204))
        presenter = CameraPresenter.INSTANCE
        // Each resume makes a new CameraThread, so the running check below guards only that new
        // instance and lets start run at most once on it.
        cameraThread = CameraThread(requireContext())
        synchronized(cameraThread) {
            if (!cameraThread.running) {
                cameraThread.start()
                cameraThread.running = true
            }
        }
        // The main executor delivers the controller's callbacks on the UI thread.
        val executor = ContextCompat.getMainExecutor(requireContext())
        val cameraXController = CameraXController(this, executor)
        controller = cameraXController
        // The fragment implements the analyzer and adapter interfaces itself, so it registers as
        // its own analyzer, adapter and listener.
        cameraXController.setAnalyzer(this)
        controller.setAdapter(this)
        controller.addListener(this)
        controller.setLooping(true)
        ImageRecordManager.onRecordGranted(this, arrayOf(), callback = {
        })
        // This must come after controller is assigned because updateFlashIcon reads
        // controller.currentPosition.
        updateFlashIcon()
        (binding as CameraPreviewBinding).captureButton.isEnabled = true
        // The presenter gets the fragment last, once the thread and controller exist.
        presenter.fragment = this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        Logger.get().log(StringDecoder.decode(byteArrayOf(), 101))
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun analyze() {
    }

    /**
     * 初始化访问统计、类型标签与各按钮事件
     */
    @SuppressLint("RestrictedApi")
    override fun setupClickListeners() {
        // 页面访问统计
        kvStore.encode(
            StringDecoder.decode(byteArrayOf(), 18),
            kvStore.decodeInt(StringDecoder.decode(byteArrayOf(), 86), 1) + 1
        )
        // Chooses a per-type counter by enum ordinal, and ordinals outside 0 to 3 update nothing.
        // A missing value reads as 1, so the first value written is 2.
        when (TypeManager.getType().ordinal) {
            0 -> kvStore.encode(
                StringDecoder.decode(byteArrayOf(), 56),
                kvStore.decodeInt(StringDecoder.decode(byteArrayOf(), 166), 1) + 1
            )

            1 -> {
                kvStore.encode(
                    ooOO0.oOooO0(byteArrayOf(), 63),
                    kvStore.decodeInt(StringDecoder.decode(byteArrayOf(), 15), 1) + 1
                )
            }

            2 -> {
                kvStore.encode(
                    StringDecoder.decode(byteArrayOf(), 104),
                    kvStore.decodeInt(StringDecoder.decode(byteArrayOf(), 192), 1) + 1
                )
            }

            3 -> {
                kvStore.encode(
                    StringDecoder.decode(byteArrayOf(), 107),
                    kvStore.decodeInt(StringDecoder.decode(byteArrayOf(), 239), 1) + 1
                )
            }
        }
        (binding as CameraPreviewBinding).typeLabel.text = TypeManager.getType().label

        (binding as CameraPreviewBinding).closeButton.onThrottledClick {
            PageStatsRecorder.trackPage(ooOO0.oOooO0(byteArrayOf(), 202))
            TypeManager.showTypeMessage(StringDecoder.decode(byteArrayOf(), 158))
            // activity is null once the fragment is detached, and then the tap does nothing.
            activity?.finish()
        }

        (binding as CameraPreviewBinding).flashIcon.onThrottledClick {
            PageStatsRecorder.trackPage(StringDecoder.decode(byteArrayOf(), 195))
            // Only logs the controller flag. The icon is then redrawn from the camera position,
            // not from this flag.
            val flashState = controller.isEnabled
            Logger.get().log(StringDecoder.decode(byteArrayOf(), 222) + flashState)
            updateFlashIcon()
        }
        (binding as CameraPreviewBinding).SplashCache.onThrottledClick {
            PageStatsRecorder.trackPage(StringDecoder.decode(byteArrayOf(), 152))
            (binding as CameraPreviewBinding).captureButton.isEnabled = true
            // Re-enables capture, which the capture button disabled, then refreshes the
            // controller.
            controller.refresh()
        }

        (binding as CameraPreviewBinding).ImgCleanFragment.onThrottledClick {
            PageStatsRecorder.trackPage(ooOO0.oOooO0(byteArrayOf(), 186))
            ImageRecordManager.onRecordGranted(
                fragment = this,
                permissions = arrayOf(),
                callback = {
                }
            )
        }

        (binding as CameraPreviewBinding).captureButton.onThrottledClick {
            PageStatsRecorder.trackPage(StringDecoder.decode(byteArrayOf(), 134))
            (binding as CameraPreviewBinding).captureButton.isEnabled = false
            Logger.get().log(StringDecoder.decode(byteArrayOf(), 189) + controller.isLooping)
            controller.recycle()
            // The local copy makes the lock and the handler below refer to the same thread
            // instance.
            val cameraThread = cameraThread
            // The flag is written under the camera thread's lock so the thread reads it in step
            // with the message that follows.
            synchronized(cameraThread.lock) {
                cameraThread.cameraState.apply {
                    enabled = true
                }
            }
            cameraThread.handler.sendEmptyMessage(4)
        }
        (binding as CameraPreviewBinding).SplashAdController.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                PageStatsRecorder.trackPage(ooOO0.oOooO0(byteArrayOf(), 252))
                // VISIBLE becomes INVISIBLE, and any other state, GONE included, becomes VISIBLE.
                // INVISIBLE keeps the bar's layout space.
                val visible = (binding as CameraPreviewBinding).AppItemViewHolder.visibility
                if (visible == View.VISIBLE) (binding as CameraPreviewBinding).AppItemViewHolder.visibility =
                    View.INVISIBLE
                else (binding as CameraPreviewBinding).AppItemViewHolder.visibility =
                    View.VISIBLE
            }
        })
        // 设置 SeekBar 监听器
        (binding as CameraPreviewBinding).AppItemViewHolder.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so changes made in code also update the presenter settings.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // 将进度映射到 0.0 到 1.0 的范围
                val scaleFactor = progress / 100.0f
                // Progress 50 gives 0.5, and scale and level always get the same value. The top of
                // the range depends on the SeekBar max, which defaults to 100 and gives 1.0.
                presenter.settings.scale = scaleFactor
                presenter.settings.level = scaleFactor
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * 根据摄像头位置更新闪光灯图标样式
     */
    fun updateFlashIcon() {
        // Position 1 selects the open flash icon, and every other position selects the closed one.
        if (controller.currentPosition == 1) {
            (binding as CameraPreviewBinding).flashIcon.setBackgroundResource(R.drawable.photo_icon_sg_open)
        } else {
            (binding as CameraPreviewBinding).flashIcon.setBackgroundResource(R.drawable.photo_icon_sg_close)
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.get().log(ooOO0.oOooO0(byteArrayOf(), 191))
        // Guards against a stop that happens before any onResume has assigned the thread.
        if (!::cameraThread.isInitialized) return
        synchronized(cameraThread) {
            // The safe call skips the quit when waitForLooper returns null.
            cameraThread.waitForLooper()?.quitSafely()
        }
    }


    /**
     * Forwards TextureView surface events to the camera thread's handler and does not touch the
     * camera directly.
     */
    private val surfaceListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            val handler = cameraThread.handler
            // The texture travels as the message object, and the size is sent after it.
            handler.sendMessage(handler.obtainMessage(1, texture))
            cameraThread.sendSizeChanged(width, height)
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
            cameraThread.sendSizeChanged(width, height)
        }

        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
            val handler = cameraThread.handler
            handler.sendMessage(handler.obtainMessage(3))
            Logger.get().log(StringDecoder.decode(byteArrayOf(), 136))
            // Returning true tells TextureView to release the SurfaceTexture itself once this
            // callback returns.
            return true
        }

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
