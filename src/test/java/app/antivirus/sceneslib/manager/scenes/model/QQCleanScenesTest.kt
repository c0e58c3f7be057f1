package app.antivirus.sceneslib.manager.scenes.model

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.cleanup.helper.EventBus
import app.database.AppDatabaseHolder_Impl
import app.keyboard.UriPermissionHelper
import app.testing.idleUntil
import app.text.codec.base.core.StringDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The QQ clean scene (id 25) as the scene host would run it: its card, its deep QQ junk scan (after which the card
 * tells what was found and is left out when QQ is missing or too little was found), and its tap, which asks for the
 * storage grant, then reports the event and records the opening. The junk database is
 * the test-only in-memory one.
 */
@RunWith(RobolectricTestRunner::class)
class QQCleanScenesTest {

    @After
    fun forgetGrantPage() {
        UriPermissionHelper.callback = null
    }

    @Test
    fun qqCardScansAndIsLeftOutWhenNothingIsFoundAndItsTapIsRecordedOnceGranted() {
        AppDatabaseHolder_Impl.emptyRecords()
        val scene = QQCleanScenes()
        val info = scene.getOrCreateInfo()
        assertEquals(25, info.id)
        assertTrue(scene.needsConfirmation())
        EventBus.getInstance().register(25, scene)
        EventBus.getInstance().register(4, antivirus.scenes.model.NetworkSpeedScenes())
        assertEquals(listOf(4), scene.resultIds.filter { it in listOf(1, 4, 8, 10, 16, 25, 101) })

        var ready = 0
        scene.addCallback { ready++ }
        idleUntil { ready > 0 }
        assertEquals(1, ready)
        // QQ is not installed and nothing was found: the card is left out and says it found nothing
        assertTrue(scene.isDismissed)
        assertEquals(StringDecoder.decode(byteArrayOf(), 100), info.comment.toString())
        assertEquals("0B/0", info.value)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertNotNull(ContextCompat.getDrawable(activity, scene.getIconRes()))
        // the grant page is opened by a hidden route: the answer waits for it
        runCatching { scene.onActionClicked(activity) }
        assertEquals(0L, scene.lastOpenedAt)
        UriPermissionHelper.persistUri(activity, null, true)
        assertTrue(scene.lastOpenedAt > 0L)
    }
}
