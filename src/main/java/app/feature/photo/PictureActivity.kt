/*
 * Shows one picture full screen. initWindow makes the window lay out edge to edge, and on API 28
 * and up it also covers the display cutout. onCreate inflates the photo binding, sets the title
 * from the current TypeRegistry type, and reads the picture name from the launching intent. It
 * then logs that name and loads it into photoView through ImageLoader. onResume reports the page
 * to AnalyticsHub and asks TypeRegistry to show a message.
 */
package app.feature.photo

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import core.ui.base.common.component.activity.BaseActivity
import core.ui.base.common.component.image.LoadStrategy
import core.ui.base.common.component.image.RequestManager
import core.media.loader.ImageLoader
import core.media.loader.request.option.config.Options
import core.photo.module.picture.R
import app.ui.binding.PhotoViewBindingBase
import app.camera.dispatch.TypeRegistry
import app.cache.kv.TagLogger
import app.cache3.AnalyticsHub
import core.util.reflect.call.MethodInvoker
import core.util.text.codec.cipher.StringDecoder
import support.binding.ViewHolderFactory
import support.crypt.strings.table.TextDecoder

@Route(path = "/photo/picture")
class PictureActivity : BaseActivity() {
    /**
     * Holds the name read from the intent; it starts empty and becomes null when the launching
     * intent lacks that extra, because getStringExtra returns null then.
     */
    @JvmField
    var pictureName: String? = ""

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun initWindow() {
        window.run {
            val view = MethodInvoker.invokeForView(byteArrayOf(), 235, this, DEFAULT_FLAGS)
            MethodInvoker.invokeVoid(byteArrayOf(), 144, view, 1280)
            // The cutout mode field only exists from API 28, and assigning attributes back is what
            // applies the changed LayoutParams to the window.
            if (Build.VERSION.SDK_INT >= 28) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
            decorView.systemUiVisibility = 0x2400    // Layout fullscreen with a light status bar
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ViewHolderFactory.setContentView<PhotoViewBindingBase>(this, R.layout.photo_activity_result_picture) as PhotoViewBindingBase).run {
            // The callback object only carries a reference back to this activity through its owner
            // field.
            setCallback(Placeholder())
            titleView.text = TypeRegistry.instance.type.title

            photoView.minimumScale = 0.5f
            // The name must be assigned before the log line and the image load below, since both
            // read it.
            pictureName = intent.getStringExtra(TextDecoder.decode(byteArrayOf(), 44))

            TagLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 135) + pictureName)

            (ImageLoader.with(photoView) as RequestManager).load(pictureName).prepare().into(Options.ofType(LoadStrategy.DEFAULT)).attachTo(photoView)
        }
    }

    /**
     * Runs on every return to the foreground, so the page is tracked each time, not only once when
     * the activity is created.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsHub.instance.trackPage(StringDecoder.decode(byteArrayOf(), 11))
        TypeRegistry.instance.showTypeMessage(TextDecoder.decode(byteArrayOf(), 147))
    }

    inner class Placeholder {
        @JvmField
        val owner: PictureActivity = this@PictureActivity
    }
}
