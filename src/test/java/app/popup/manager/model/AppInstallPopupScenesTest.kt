/*
 * Tests the install scene's show check, its steps and its page. The check refuses an empty name, a
 * non-string argument and a package with no local APK. The page is built after an AppInfo is
 * placed in the scene's popupRef, and shows that app's name and icon with the scene's own texts. A
 * layout pass then puts a Lottie animation over the install button. A second test hosts the
 * install page while the view model holds another scene, and the page answers false at once.
 */
package app.popup.manager.model

import ad.delay.control.PopupScenesViewModel
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.client.core.databinding.PreInstallBinding
import app.itemstore.model.AppInfo
import app.scenes.listener.LayoutChangeListener
import app.scenes.listener.PreInstallFragment
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInstallPopupScenesTest {

    /**
     * Builds a fresh activity, stores the given scene in its PopupScenesViewModel, then adds a
     * page taken from a new AppInstallPopupScenes. The answers list collects whatever the page
     * reports while it starts.
     */
    private fun host(scene: popup.scenes.manager.PopupScene, answers: MutableList<Pair<Fragment, Boolean>>): PreInstallFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(activity).get(PopupScenesViewModel::class.java).sceneConfig = scene
        val page = AppInstallPopupScenes().findScene { fragment, goOn -> answers.add(fragment to goOn) } as PreInstallFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun theInstallSceneShowsTheFoundApkOnItsPageAndRunsItsSteps() {
        val scene = AppInstallPopupScenes()
        assertEquals(20, scene.scene.index)
        // no name, or no local APK of the package: nothing to show
        assertFalse(runBlocking { scene.checkShow("") })
        // A non-string argument such as 7 is refused just as an empty name is.
        assertFalse(runBlocking { scene.checkShow(7) })
        assertFalse(runBlocking { scene.checkShow("com.example.missing") })
        val steps = scene.getTaskData().items!!
        assertEquals(3, steps.size)
        // The three steps succeed even though no check above found anything.
        assertTrue(runBlocking { steps.all { it.action() } })

        // the page (as the engine's host opens it): the APK the check found, with the card's texts
        val icon = ColorDrawable(0xFF2196F3.toInt())
        val answers = mutableListOf<Pair<Fragment, Boolean>>()
        // The page reads the app to show from popupRef, so it is set before the page is created.
        // assertSame below shows that the icon drawable is used exactly as given.
        scene.popupRef.set(AppInfo("demo.apk", "com.example.demo", "/sdcard/demo.apk", 1L, icon, 0L, "Demo"))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(activity).get(PopupScenesViewModel::class.java).sceneConfig = scene
        val page = scene.findScene { fragment, goOn -> answers.add(fragment to goOn) } as PreInstallFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.binding as PreInstallBinding
        assertEquals("Demo", binding.nameView.text.toString())
        assertSame(icon, binding.iconView.drawable)
        assertEquals(scene.scene.name, binding.titleView.text.toString())
        assertEquals(scene.scene.subtitle.toString(), binding.subtitleView.text.toString())
        assertEquals(scene.scene.detail.toString(), binding.installButton.text.toString())
        // the install tap reports under a hidden event name, decoded inline from an empty array: it stops there
        assertTrue(runCatching { binding.installButton.performClick() }.exceptionOrNull() is ArrayIndexOutOfBoundsException)
        assertTrue(answers.isEmpty())

        // once the button is laid out, the page's layout listener puts the pulse over it
        LayoutChangeListener(page).onLayoutChange(binding.installButton, 0, 0, 0, 0, 0, 0, 0, 0)
        // The layout listener is called directly with all-zero bounds; afterwards the animation
        // view is a child of the root layout.
        assertTrue(page.previewView is LottieAnimationView)
        assertSame(binding.rootLayout, page.previewView!!.parent)
    }

    @Test
    fun theInstallPageAnswersNoWhenTheSceneOnShowIsAnother() {
        val answers = mutableListOf<Pair<Fragment, Boolean>>()
        val page = host(CatonPopupScenes(), answers)
        // Exactly one answer, false, comes for this page, because the scene on show is the lag
        // scene and not the install scene.
        assertEquals(listOf<Pair<Fragment, Boolean>>(page to false), answers)
    }
}
