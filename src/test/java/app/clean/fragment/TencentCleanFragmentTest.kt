package app.clean.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import antivirus.scenes.model.WechatCacheCleanScene
import app.cache.scan.ScanCache
import app.cleanup.binding.CleanupDataBinderMapper
import app.cleanup.helper.EventBus
import app.download.DownloadInfo
import app.download.ListItem
import app.download.QueueSlot
import app.download.Section
import app.magic.ui.MagicViewFactory
import app.databinding.AdCache
import app.databinding.BindingMapper
import app.model.QueryOptions
import app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder
import com.cleaner.cleanup.databinding.CleanupFragmentTencentCleanBinding
import java.io.File
import java.time.Duration
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.cleanup.binding.AppInfo as CleanupLayouts

/**
 * The WeChat/QQ clean page (route `/mc/fragment/TX_CLEAN`) hosted as its route opens it, with the source (2: WeChat)
 * under its two hidden argument keys. The header, the junk list and the result panel bind by their root tags, which the
 * cleanup mapper registers under other hidden strings (119, 171, 255) than the ones it checks (43, 248, 94): the test
 * registers each layout under the checked one (248 also names a camera dialog in the camera mapper, asked first: set
 * aside meanwhile); likewise the panel's cards of recommended scenes (app mapper: 217 registered, 214 checked).
 */
@RunWith(RobolectricTestRunner::class)
class TencentCleanFragmentTest {

    private val headerTag = ooOO0.oOooO0(byteArrayOf(), 43)
    private val listTag = ByteArrayStringDecoder.decode(byteArrayOf(), 248)
    private val panelTag = ByteArrayStringDecoder.decode(byteArrayOf(), 94)
    private val cardTag = ooOO0.oOooO0(byteArrayOf(), 214)
    private var cameraLayout: Int? = null

    @Before
    fun registerLayoutTags() {
        CleanupDataBinderMapper.LayoutIdLookup.layoutIdByName[headerTag] = CleanupLayouts.cleanup_tencent_clean_header
        CleanupDataBinderMapper.LayoutIdLookup.layoutIdByName[listTag] = CleanupLayouts.cleanup_tx_junk_container
        CleanupDataBinderMapper.LayoutIdLookup.layoutIdByName[panelTag] = CleanupLayouts.cleanup_tx_reconmend
        BindingMapper.LayoutIds.idsByTag[cardTag] = AdCache.scenes_item_landing_guide
        cameraLayout = MagicViewFactory.MagicIdLookup.idsByName.remove(listTag)
    }

    @After
    fun unregisterLayoutTags() {
        CleanupDataBinderMapper.LayoutIdLookup.layoutIdByName.remove(headerTag)
        CleanupDataBinderMapper.LayoutIdLookup.layoutIdByName.remove(listTag)
        CleanupDataBinderMapper.LayoutIdLookup.layoutIdByName.remove(panelTag)
        BindingMapper.LayoutIds.idsByTag.remove(cardTag)
        cameraLayout?.let { MagicViewFactory.MagicIdLookup.idsByName[listTag] = it }
        ScanCache.instance.executors.remove(2)
    }

    private fun open(): TencentCleanFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = TencentCleanFragment().apply {
            arguments = Bundle().apply {
                putInt(ooOO0.oOooO0(byteArrayOf(), 85), 2)
                putInt(ooOO0.oOooO0(byteArrayOf(), 218), 2)
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun withoutWechatThePageShowsItsEmptyState() {
        val page = open()
        val binding = page.getBinding() as CleanupFragmentTencentCleanBinding

        assertEquals("WeChat is not installed on this phone", page.cleanViews.binding.label.text.toString())
        assertEquals(ooOO0.oOooO0(byteArrayOf(), 48), page.cleanViews.binding.toolbarBinding.toolbar.title.toString())
        assertEquals(View.GONE, page.cleanViews.binding.bottomLayout.visibility)
        assertEquals(View.VISIBLE, binding.resultLayout.visibility)
        assertEquals(View.GONE, binding.controllerLayout.visibility)
        assertFalse(ScanCache.instance.executors.containsKey(2))
    }

    @Test
    fun foundJunkIsSelectedThenCleanedThroughTheWechatScene() {
        val page = open()
        val junk = File.createTempFile("wechat", ".jpg").apply { writeBytes(ByteArray(2048)) }
        val file = DownloadInfo(destination = junk.absolutePath, downloadedBytes = 2048L)
        val pictures = ListItem(type = 2, title = "Pictures", id = 2048L, children = mutableListOf(file))
        val executor = page.nativeAdLoader!!
        ScanCache.instance.executors[2] = executor
        // The scan's result, as the executor posts it when its stages are done.
        executor.results.post(QueueSlot(102, Section(count = 2048L, items = mutableListOf(pictures))))
        shadowOf(Looper.getMainLooper()).idle()

        // Ticking the found pictures makes the clean button active.
        page.cleanController.onExpandChanged(true, QueryOptions(true, "Pictures", 2048L, listOf(file)))
        shadowOf(Looper.getMainLooper()).idle()
        val action = page.cleanController.binding.actionText
        assertTrue(action.isClickable)
        assertEquals(1.0f, action.alpha)

        page.cleanController.binding.cleanButton.performClick()
        val scene = EventBus.getInstance().helperFor(100) as WechatCacheCleanScene
        assertEquals(listOf("Pictures"), scene.getDialogConfig().items!!.map { it.label })
        assertEquals(listOf(pictures), page.itemList)

        // When the scene's steps are done, its callback deletes the found files.
        scene.completionCallback()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val deadline = System.currentTimeMillis() + 5000
        while (junk.exists() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(junk.exists())
    }
}
