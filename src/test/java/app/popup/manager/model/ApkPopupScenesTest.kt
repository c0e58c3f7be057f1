/*
 * Runs two popup scenes the way the popup engine would. The APK scene gets three old APK files and
 * one fresh one on mounted external storage. Its show check finds only the old files, its page
 * lists them, and its steps delete them while the fresh file stays. The removal scene refuses an
 * empty package name, accepts a named one, then runs three steps that rewrite its footer. State
 * carries between calls: checkShow fills the task list and summary that the page and the steps
 * later read.
 */
package app.popup.manager.model

import ad.delay.control.PopupScenesViewModel
import android.os.Environment
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.pelsalin.scenes.PelsaLinScenesFragment
import com.app.main.databinding.PreApkBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApkPopupScenesTest {

    /**
     * True when some foreground-colour span covers exactly the given text, for example the count
     * "3" in the scene's summary.
     */
    private fun highlighted(text: CharSequence, part: String) =
        (text as Spanned).let { it.getSpans(0, it.length, ForegroundColorSpan::class.java).any { span -> it.subSequence(it.getSpanStart(span), it.getSpanEnd(span)).toString() == part } }

    @Test
    fun theUselessApkSceneCountsOldApksShowsThemOnItsPageAndDeletesThem() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // three old downloaded APKs (the suffix is a hidden string: its placeholder) and one new one
        val root = Environment.getExternalStorageDirectory().apply { mkdirs() }
        // The files are 100, 200 and 300 bytes, each dated four days back (4 × 86,400,000 ms); the
        // fresh file keeps its current modification time.
        val old = (1..3).map { File(root, "old$it#0000C4").apply { writeBytes(ByteArray(100 * it)); setLastModified(System.currentTimeMillis() - 4 * 86_400_000L) } }
        val fresh = File(root, "new#0000C4").apply { writeBytes(ByteArray(10)) }

        val scene = ApkUselessPopupScenes()
        assertEquals(18, scene.scene.index)
        assertTrue(runBlocking { scene.checkShow(null) })
        // The task list holds the three old files in the reverse of their creation order and
        // leaves out the fresh file.
        assertEquals(old.map { it.path }.reversed(), scene.getTasks()!!.map { it.path })
        assertTrue(scene.isAvailable(null))
        assertTrue(highlighted(scene.scene.summary, "3"))

        // its page, as the engine's host opens it: the card's texts and the APKs found
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The scene is stored in the activity's PopupScenesViewModel before the page is added; the
        // page's card texts checked below come from this scene.
        ViewModelProvider(activity).get(PopupScenesViewModel::class.java).sceneConfig = scene
        val answers = mutableListOf<Pair<Fragment, Boolean>>()
        // The callback records every answer the page gives; it stays empty through this test.
        val page = scene.findScene { fragment, goOn -> answers.add(fragment to goOn) } as PelsaLinScenesFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.binding as PreApkBinding
        assertEquals(scene.scene.name, binding.titleView.text.toString())
        assertEquals(scene.scene.summary.toString(), binding.descriptionView.text.toString())
        assertEquals(scene.scene.detail.toString(), binding.actionButton.text.toString())
        assertEquals(3, binding.appsRecycler.adapter!!.itemCount)
        // the tap reports under an event name decoded inline from an empty array: it stops there
        assertTrue(runCatching { binding.actionButton.performClick() }.exceptionOrNull() is ArrayIndexOutOfBoundsException)
        assertTrue(answers.isEmpty())

        // the steps: the second deletes the APKs found and shows the space freed
        val steps = scene.getOverlay().items!!
        // all stops at the first step that returns false, so true here means every step ran and
        // succeeded.
        assertTrue(runBlocking { steps.all { it.action() } })
        assertTrue(old.none { it.exists() })
        assertTrue(fresh.exists())
        // Once the APKs are deleted, the task list is null rather than empty.
        assertNull(scene.getTasks())
        assertTrue(scene.scene.footer is Spanned)
    }

    @Test
    fun theAppRemovalSceneShowsResidualItemsAndCleansThem() {
        val scene = AppRemovePopupTask()
        assertEquals(21, scene.scene.index)
        assertEquals(R.drawable.nf_img_pop_uninstall, scene.getIconRes())
        // An empty package name is refused. The named package below gives a summary with a
        // highlighted count between 1 and 10.
        assertFalse(runBlocking { scene.checkShow("") })
        assertTrue(runBlocking { scene.checkShow("com.example.removed") })
        val found = scene.scene.summary.toString()
        assertTrue(found, (1..10).any { highlighted(scene.scene.summary, "$it") })

        val before = scene.scene.footer.toString()
        val steps = scene.getTaskData().items!!
        assertEquals(3, steps.size)
        assertTrue(runBlocking { steps.all { it.action() } })
        assertTrue(scene.scene.footer is Spanned)
        // A footer that differs from its earlier text shows that the steps rewrote it.
        assertTrue(before != scene.scene.footer.toString())
    }
}
