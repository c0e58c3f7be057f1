/*
 * Fills the activity's PopupScenesViewModel with a popup and its scene texts through
 * ViewModelProvider, then adds the pre-screen fragment over a bare activity. It checks that the
 * fragment shows those texts and that icon, and that its action button answers the callback once.
 * The view model is filled before the fragment is added, and the main looper is idled so that
 * posted layout work has run before anything is read.
 */
package app.popup.scenes.pre

import ad.delay.control.PopupScenesViewModel
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.client.main.databinding.NfFragmentScenesPreBinding
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupScenesPreFragmentTest {

    /**
     * Every (fragment, enabled) pair the fragment's callback sends, in order, so a repeated answer
     * would show up as a second entry.
     */
    private val answers = mutableListOf<Pair<Fragment, Boolean>>()

    private fun showPreScreen(seconds: Int): Pair<AppCompatActivity, PopupScenesPreFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(activity).get(PopupScenesViewModel::class.java).show(
            PopupScenesViewModel.PopupInfo("battery_pre", seconds),
            PopupScenesViewModel.SceneConfig(
                android.R.drawable.ic_dialog_info,
                PopupScenesViewModel.SceneTexts("Battery low", "12 apps drain it", "Save power", true)
            )
        )
        val page = PopupScenesPreFragment.newInstance { fragment, enabled -> answers.add(fragment to enabled) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Runs the work the fragment posted to the main looper, such as views added once layout is
        // done, before the caller looks at them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    @Test
    fun thePreScreenShowsTheSceneAndItsButtonAnswersOnce() {
        val (_, page) = showPreScreen(3600)
        val binding = page.binding as NfFragmentScenesPreBinding
        assertEquals("Battery low", binding.titleView.text.toString())
        assertEquals("12 apps drain it", binding.subtitleView.text.toString())
        assertEquals("Save power", binding.actionButton.text.toString())
        assertEquals(android.R.drawable.ic_dialog_info, shadowOf(binding.icon.drawable).createdFromResId)

        // the pulse over the button, once it is laid out
        assertTrue(binding.container.getChildAt(binding.container.childCount - 1) is LottieAnimationView)

        assertEquals(0, answers.size)
        binding.actionButton.performClick()
        // The second click checks that only one answer reaches the callback: the list must still
        // hold the single (page, true) pair.
        binding.actionButton.performClick()
        assertEquals(listOf<Pair<Fragment, Boolean>>(page to true), answers)
    }
}
