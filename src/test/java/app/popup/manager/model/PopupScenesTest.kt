/*
 * Exercises four popup scenes through the cards they expose, which their steps and checks write
 * into. The lag scene's steps write a note holding the process id and a share from 15 to 25. The
 * charging task list changes its note and subtitle only at its second step. The highlight scene
 * shows one less than the given count, coloured and bold. The wifi scene colours its subtitle from
 * index 7 to the end, and its pre-screen answers false when its button is tapped.
 */
package app.popup.manager.model

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.popup.scenes.pre.PopupScenesPreFragment
import app.text.decode.impl.bytes.StringDecoder
import ad.delay.control.PopupScenesViewModel
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.client.main.databinding.NfFragmentScenesPreBinding
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupScenesTest {

    @Test
    fun theLagSceneRunsItsStepsAndWritesTheProcessNoteOnItsCard() {
        val scene = CatonPopupScenes()
        val card = scene.scene
        assertEquals(2, card.index)
        val before = card.note.toString()

        val steps = scene.getOverlay().items!!
        assertEquals(3, steps.size)
        // all stops at the first step that returns false, so true means all three steps ran and
        // succeeded.
        assertTrue(runBlocking { steps.all { it.action() } })

        // the note: the process id, then a share between 15 and 25
        val note = card.note.toString()
        assertTrue(note != before)
        assertTrue(note, note.contains(android.os.Process.myPid().toString()))
        // After the suffix is removed, the share is the last two characters. This holds only
        // because every value in 15..25 has two digits; for example, text ending in 21 reads as
        // 21.
        val share = note.removeSuffix(StringDecoder.decode(byteArrayOf(), 10)).takeLast(2).toInt()
        assertTrue(note, share in 15..25)
        // a scene without a page of its own shows the pre-screen
        assertTrue(scene.findScene { _, _ -> } is PopupScenesPreFragment)
    }

    @Test
    fun theChargingTaskListSceneFillsItsNoteAndSubtitleOnTheSecondStep() {
        val scene = TaskListPopup()
        val card = scene.scene
        assertEquals(13, card.index)
        assertEquals("", card.tooltip.toString())
        val before = card.note.toString() to card.subtitle.toString()

        val steps = scene.getOverlay().items!!
        // The first step leaves both texts unchanged; only the second step rewrites the note and
        // the subtitle.
        runBlocking { assertTrue(steps[0].action()) }
        assertEquals(before, card.note.toString() to card.subtitle.toString())
        runBlocking { assertTrue(steps[1].action()) }
        assertTrue(before.first != card.note.toString())
        assertTrue(before.second != card.subtitle.toString())
    }

    @Test
    fun theHighlightSceneShowsOneLessThanTheGivenCountColouredAndBold() {
        val scene = HighlightPopup()
        assertEquals(25, scene.scene.index)
        // Example: "7" gives a footer containing 6, and the span checks below look only at the
        // first "6" found.
        assertTrue(runBlocking { scene.checkShow("7") })

        val footer = scene.scene.footer as Spanned
        val at = footer.toString().indexOf("6")
        assertTrue(footer.toString(), at >= 0)
        val colour = footer.getSpans(at, at + 1, ForegroundColorSpan::class.java).single()
        // Masking with 0xFFFFFF drops the alpha byte, so only the RGB part of the colour is
        // compared.
        assertEquals(0x94, colour.foregroundColor and 0xFFFFFF)
        assertEquals(Typeface.BOLD, footer.getSpans(at, at + 1, StyleSpan::class.java).single().style)
    }

    @Test
    fun theWifiDisconnectSceneColoursItsHighlightAndItsPreScreenAnswersDismissed() {
        val scene = WifiDisconnectPopupScene()
        assertEquals(26, scene.scene.index)
        val subtitle = scene.scene.subtitle as Spanned
        val colour = subtitle.getSpans(0, subtitle.length, ForegroundColorSpan::class.java).single()
        assertEquals(0x42, colour.foregroundColor and 0xFFFFFF)
        // The span runs from index 7 to the subtitle's end, so the first seven characters keep the
        // default colour.
        assertEquals(7, subtitle.getSpanStart(colour))
        assertEquals(subtitle.length, subtitle.getSpanEnd(colour))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The view model is given a PopupInfo and a SceneConfig built from the scene's own texts,
        // with the last flag true; the page still answers false below.
        ViewModelProvider(activity).get(PopupScenesViewModel::class.java).show(
            PopupScenesViewModel.PopupInfo("wifi_pre", 3600),
            PopupScenesViewModel.SceneConfig(
                scene.getIconRes(),
                PopupScenesViewModel.SceneTexts(scene.scene.name, scene.scene.subtitle, scene.scene.detail, true)
            )
        )
        val answers = mutableListOf<Pair<Fragment, Boolean>>()
        val page = scene.findScene { fragment, enabled -> answers.add(fragment to enabled) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        (page as PopupScenesPreFragment).binding.let { it as NfFragmentScenesPreBinding }.actionButton.performClick()
        // the scene's own page answers "dismissed" whatever the scene's flag
        assertEquals(listOf<Pair<Fragment, Boolean>>(page to false), answers)
    }
}
