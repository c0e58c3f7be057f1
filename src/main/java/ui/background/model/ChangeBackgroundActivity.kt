/*
 * Opens a full-screen page whose fragment comes from ARouter. initData reads a category id, a
 * selected index and a parcelable list from the intent and updates stored values. initWindow then
 * styles the window, logs the page and forwards those three values to the fragment. The fields
 * hold the intent's values only once initData has run.
 */
package ui.background.model

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder
import tools.text.codec.outline.Outlines as ReflectiveInvoker
import app.cache3.AnalyticsHub
import app.cache.kv.KvStore
import app.common.framework.ui.base.activity.BaseActivity
import setupClickListeners.text.strings.decoding.StringDecoder

@Route(path = "/change/background/model/main")
class ChangeBackgroundActivity : BaseActivity() {

    private var categoryId: Int = 0
    private var selectedIndex: Int = 0
    private var items: List<Any>? = ArrayList()

    override fun initData(bundle: Bundle?) {
        val extras = intent.extras
        // The safe call yields null when the intent has no extras, and !! then throws, so the
        // activity needs extras; the next line relies on that smart cast.
        categoryId = extras?.getInt(StringDecoder.decode(byteArrayOf(), 173))!!
        selectedIndex = extras.getInt(StringDecoder.decode(byteArrayOf(), 252))
        // Throws when the list extra is absent; an empty list passes through.
        items = extras.getParcelableArrayList<Parcelable>(ByteArrayStringDecoder.decode(byteArrayOf(), 216))!!
        val key = ByteArrayStringDecoder.decode(byteArrayOf(), 144)
        // One more than the stored int, or 1 when nothing is stored, e.g. 4 becomes 5.
        val count = KvStore.getInstance().mmkv.decodeInt(key, 0) + 1
        KvStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 239), count)
        KvStore.getInstance().mmkv.encode(ByteArrayStringDecoder.decode(byteArrayOf(), 118), true)
    }

    override fun initWindow() {
        // Reflective lookup of a view from the window, then the value 1280 is applied to it
        val view = ReflectiveInvoker.invokeForView(byteArrayOf(), 235, window, 0)
        ReflectiveInvoker.invokeWithInt(byteArrayOf(), 144, view, 1280)

        // Short-edge cutout mode exists from API 28, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        val decorView = window.decorView
        // Assignment replaces earlier visibility flags; content is laid out under the status bar,
        // whose icons are drawn dark.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        AnalyticsHub.trackPage(StringDecoder.decode(byteArrayOf(), 60))

        // as? Fragment gives null when the route result is not a fragment, and then nothing is
        // added.
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 75))
            .withInt(StringDecoder.decode(byteArrayOf(), 118), categoryId)
            .withInt(ByteArrayStringDecoder.decode(byteArrayOf(), 72), selectedIndex)
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 242), items as ArrayList<Parcelable>)
            .navigation() as? Fragment

        // A restored activity already holds the page (the fragment manager brings it back)
        fragment?.takeIf { supportFragmentManager.findFragmentByTag(it.javaClass.simpleName) == null }?.let {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(android.R.id.content, it, it.javaClass.simpleName)
                .commit()
        }
    }
}
