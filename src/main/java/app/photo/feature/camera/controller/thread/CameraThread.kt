package app.photo.feature.camera.controller.thread

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message

/**
 * The thread that takes the preview surface and its size from the camera page.
 * Messages: 1 the surface is available, 2 its size changed, 3 it is destroyed.
 */
class CameraThread(context: Context) : Handler.Callback {
    val lock = Any()
    val state = State()
    var started = false

    private val thread = HandlerThread(TAG)
    private var surfaceTexture: SurfaceTexture? = null
    private var width = 0
    private var height = 0

    val looper: Looper?
        get() = thread.looper

    val handler: Handler by lazy { Handler(thread.looper, this) }

    fun start() {
        thread.start()
    }

    fun updateSize(width: Int, height: Int) {
        handler.sendMessage(handler.obtainMessage(2, width, height))
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> surfaceTexture = msg.obj as SurfaceTexture
            2 -> {
                width = msg.arg1
                height = msg.arg2
            }
            3 -> surfaceTexture = null
        }
        return true
    }

    class State {
        var isClosed = false
    }

    companion object {
        private const val TAG = "CameraThread"
    }
}
