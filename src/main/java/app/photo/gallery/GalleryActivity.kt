/*
 * Hosts a gallery screen in which a view pager, filled by PhotoPagerAdapter, is linked to a tab
 * layout. Tabs at positions 0 and 1 get string-resource titles, and tab selections go to
 * GalleryTabListener. setupWindow adjusts the window and decor view flags. onCreate builds the
 * binding, the adapter, the tab dividers and the mediator in that order. The back button and each
 * onResume send a page event to AnalyticsHub and a message to TypeRegistry.
 */
package app.photo.gallery

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.cache3.AnalyticsHub
import app.framework.android.core.ui.activity.BaseActivity
import app.guard.reflect.core.LogUtil
import app.guard.strings.core.lookup.ByteStringLookup
import app.camera.dispatch.TypeRegistry
import app.photo.lib.gallery.R
import app.photo.list.PhotoPagerAdapter
import app.ui.binding.ViewPagerBindingBase
import app.photo.lib.ui.metrics.pxToDp
import app.widget.tabs.support.mediator.TabLayoutMediator
import com.alibaba.android.arouter.facade.annotation.Route
import shared.text.codec.strings.StringDecoder

@Route(path = "/photo/gallery")
class GalleryActivity : BaseActivity() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun setupWindow() {
        val window = getWindow()
        val view = LogUtil.invokeForView(byteArrayOf(), 235, window, 0)
        LogUtil.invokeWithInt(byteArrayOf(), 144, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 on, this lets content extend into the short-edge display cutout; older
            // releases lack the attribute, hence the version check.
            window.attributes = window.attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
        }
        val decorView = getWindow().decorView
        LogUtil.invokeWithInt(byteArrayOf(), 26, decorView, 9216)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout and sets it as the content view; every view access below depends on
        // this binding.
        val binding = DataBindingUtil.setContentView<ViewPagerBindingBase>(this, R.layout.photo_activity_gallery)

        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager

        val adapter = PhotoPagerAdapter(this)
        // The adapter must be set before the mediator's attach call, which throws if the pager has
        // no adapter.
        viewPager.adapter = adapter

        // The cast assumes the tab layout's first child is a LinearLayout holding the tab views;
        // any other child type throws ClassCastException.
        val tabStrip = tabLayout.getChildAt(0) as LinearLayout
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabStrip.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.photo_tab_divider_vertical)
        // Insets each divider at both ends by the value pxToDp returns for 12.0f.
        tabStrip.dividerPadding = 12.0f.pxToDp()

        tabLayout.addOnTabSelectedListener(GalleryTabListener())

        // Positions above 1 get null text, so only the first two tabs are titled.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.photo_title)
                1 -> getString(R.string.model_picture_title)
                else -> null
            }
        }.attach()

        // Sends the page event and the message first, then closes the screen.
        binding.backButton.setOnClickListener {
            AnalyticsHub.trackPage(ByteStringLookup.decode(byteArrayOf(), 83))
            TypeRegistry.showTypeMessage(ByteStringLookup.decode(byteArrayOf(), 161))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so each one sends another
        // event.
        AnalyticsHub.trackPage(ByteStringLookup.decode(byteArrayOf(), 124))
        TypeRegistry.showTypeMessage(StringDecoder.decode(byteArrayOf(), 177))
    }
}
