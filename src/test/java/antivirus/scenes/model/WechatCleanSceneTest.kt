package antivirus.scenes.model

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.cleanup.helper.EventBus
import app.database.AppDatabaseHolder_Impl
import app.keyboard.UriPermissionHelper
import app.testing.idleUntil
import com.cleaner.sceneslib.entity.ActionType
import org.guard.text.codec.TextDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The WeChat clean scene (id 21) as the scene host would run it: its card, its shallow WeChat junk scan (after which
 * the card tells what was found and is left out when WeChat is missing or too little was found), and its tap, which
 * asks for the storage grant first. The junk database is the test-only in-memory one.
 */
@RunWith(RobolectricTestRunner::class)
class WechatCleanSceneTest {

    @After
    fun forgetGrantPage() {
        UriPermissionHelper.callback = null
    }

    @Test
    fun wechatCardScansAndIsLeftOutWhenNothingIsFoundAndItsTapAsksForTheGrantFirst() {
        AppDatabaseHolder_Impl.emptyRecords()
        val scene = WechatCleanScene()
        val info = scene.getOrCreateInfo()
        assertEquals(21, info.id)
        assertEquals(ActionType.CLEAN, info.actionType)
        EventBus.getInstance().register(21, scene)
        EventBus.getInstance().register(4, NetworkSpeedScenes())
        assertEquals(listOf(4), scene.resultIds.filter { it in listOf(1, 4, 8, 10, 16, 21, 100) })

        var ready = 0
        scene.addCallback { ready++ }
        idleUntil { ready > 0 }
        assertEquals(1, ready)
        // WeChat is not installed and nothing was found: the card is left out and says it found nothing
        assertTrue(scene.isHidden)
        assertEquals(TextDecoder.decode(byteArrayOf(), 188), info.comment.toString())
        assertEquals("0B/0", info.summary)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertNotNull(ContextCompat.getDrawable(activity, scene.getIconRes()))
        // the grant page is opened by a hidden route: the answer waits for it
        runCatching { scene.onActionClicked(activity) }
        assertNotNull(UriPermissionHelper.callback)
        // once granted, the clean page is asked for by a hidden route path too: ARouter refuses the placeholder,
        // so the tap stops there and the opening is not recorded
        assertThrows(RuntimeException::class.java) { UriPermissionHelper.persistUri(activity, null, true) }
        assertEquals(0L, scene.lastOpenedAt)
    }
}
