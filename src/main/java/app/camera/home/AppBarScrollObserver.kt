/*
 * Reacts to each new ImageBundle by logging, letting the host fragment's header scroll with its
 * app bar, and handing the bundle to the host's camera view model.
 */
package app.camera.home

import app.changebg.data.ImageBundle
import app.cache.kv.TagLogger
import app.lifecycle2.Observer2
import app.magic.ui.databinding.FragmentCameraHomeBinding
import com.google.android.material.appbar.AppBarLayout
import tools.text.codec.decoder.StringDecoder

/**
 * 观察器
 * 功能：监听数据变化，设置顶部布局的滚动标志，并将数据交给 ViewModel 处理
 */
class AppBarScrollObserver(private val host: CameraHomeFragment) : Observer2<ImageBundle> {

    override fun onChanged(value: ImageBundle) {
        TagLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 108))
        val params = (host.binding as FragmentCameraHomeBinding).headerLayout.layoutParams as AppBarLayout.LayoutParams
        // Assignment replaces any flags set earlier with scroll alone.
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        val vm = host.cameraViewModel
        vm.extractTypes(value)
    }
}
