package app.ui.scene

import ad.delay.control.PopupScenesViewModel
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.popup.manager.model.BatteryLevelPopup
import app.popup.manager.model.CatonPopupScenes
import com.airbnb.lottie.LottieAnimationView
import com.sense.lock.databinding.SceneBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import popup.scenes.manager.PopupScene

@RunWith(RobolectricTestRunner::class)
class SceneFragmentTest {

    private val answers = mutableListOf<Triple<Fragment, Boolean, Int>>()

    private fun showCard(scene: PopupScene, page: SceneFragment): PopupScenesViewModel {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = ViewModelProvider(activity).get(PopupScenesViewModel::class.java)
        model.sceneConfig = scene
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return model
    }

    @Test
    fun theCardShowsTheSceneAndItsButtonsAnswerTheirChoice() {
        val scene = CatonPopupScenes()
        val page = SceneFragment.create { fragment, result, choice -> answers.add(Triple(fragment, result, choice)) }
        val model = showCard(scene, page)
        val binding = page.binding as SceneBinding
        assertEquals(scene.scene.name, binding.titleText.text.toString())
        assertEquals(scene.scene.subtitle.toString(), binding.messageText.text.toString())
        assertEquals(scene.scene.detail.toString(), binding.dismissButton.text.toString())
        assertEquals(scene.scene.hint.toString(), binding.nextButton.text.toString())
        assertEquals(View.VISIBLE, binding.nextButton.visibility)
        assertEquals(scene.getIconRes(), shadowOf(binding.image.drawable).createdFromResId)
        // once the dismiss button is laid out, the hint animation sits over it
        assertTrue(page.overlayView is LottieAnimationView)
        assertSame(binding.contentLayout, page.overlayView!!.parent)

        // the dismiss tap answers "1" and tells the host; its event name is decoded inline from an empty array
        assertTrue(runCatching { binding.dismissButton.performClick() }.exceptionOrNull() is ArrayIndexOutOfBoundsException)
        assertEquals(listOf(Triple<Fragment, Boolean, Int>(page, true, 1)), answers)
        assertNull(page.resultCallback)
        assertEquals(true, model.actionHandler().primaryClicked.value)

        // the next tap of another card answers "2" (its event name stops the same way)
        val next = SceneFragment.create { fragment, result, choice -> answers.add(Triple(fragment, result, choice)) }
        showCard(scene, next)
        val nextButton = (next.binding as SceneBinding).nextButton
        assertTrue(runCatching { nextButton.performClick() }.exceptionOrNull() is ArrayIndexOutOfBoundsException)
        assertEquals(Triple<Fragment, Boolean, Int>(next, true, 2), answers.last())
    }

    @Test
    fun theBatterySceneOpensTheCardAndKeepsTheChoiceItAnswers() {
        val scene = BatteryLevelPopup()
        assertEquals(17, scene.scene.index)
        assertTrue(scene.scene.result)
        val steps = scene.getOverlay().items!!
        assertEquals(2, steps.size)
        assertTrue(runBlocking { steps.all { it.action() } })

        val goOn = mutableListOf<Pair<Fragment, Boolean>>()
        val page = scene.findScene { fragment, result -> goOn.add(fragment to result) } as SceneFragment
        // the battery card's title reads the battery level from BatteryMonitor, whose object cannot load
        // (its battery-service name is decoded inline from an empty array): the card stops there
        val failure = runCatching { showCard(scene, page) }.exceptionOrNull()
        assertTrue(failure.toString(), generateSequence(failure) { it.cause }.any { it is ExceptionInInitializerError || it is NoClassDefFoundError })

        // what the card's taps give the scene: the choice is kept, the result handed on
        page.resultCallback!!.accept(page, true, 2)
        assertEquals(2, scene.type)
        assertEquals(listOf<Pair<Fragment, Boolean>>(page to true), goOn)
    }
}
