/*
 * Checks AdDialogFragment and DialogHelper when the ad unit has no ad ready. Showing the dialog
 * requests the ad, after which the dialog removes itself and reports DISMISSED to its callback.
 * Each test idles the main looper after show, so the fragment transaction and the request both run
 * before the checks.
 */
package app.ads.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.download.Callback2
import app.image.config.AdCache
import app.net.request.Request2
import app.testing.parcelled
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.model.AdConfigHolder
import ui.model.TaggedValue

@RunWith(RobolectricTestRunner::class)
class AdDialogFragmentTest {

    @Test
    fun anAdThatIsNotReadyIsRequestedAndTheDialogClosesReportingItDismissed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val unit = "unit-not-loaded"
        // The unit name is used nowhere else, so the cache starts without it and any later
        // readiness can only come from the dialog's own request.
        assertFalse(AdCache.getInstance().isAdReady(unit))
        val results = ArrayList<TaggedValue<Request2>>()
        val dialog = AdDialogFragment.newInstance(
            AdDialogFragment.AdArgs(unit, false, false, true),
            Callback2<TaggedValue<Request2>> { results.add(it) }
        )
        dialog.show(activity.supportFragmentManager, "ad")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdCache.getInstance().isAdReady(unit))
        assertTrue(activity.supportFragmentManager.fragments.none { it is AdDialogFragment })
        assertEquals(listOf(AdConfigHolder.DISMISSED), results.map { it.kind })
        // The single result carries a request keyed by the dialog's ad unit.
        assertEquals(unit, results.single().value.key)
    }

    /** The system makes a dialog again from its class and its saved arguments, without the factory. */
    @Test
    fun aDialogTheSystemMakesAgainKeepsItsArguments() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val first = AdDialogFragment.newInstance(AdDialogFragment.AdArgs("unit-again", false, false, true), Callback2 { })
        val again = activity.supportFragmentManager.fragmentFactory
            .instantiate(javaClass.classLoader!!, AdDialogFragment::class.java.name) as AdDialogFragment
        // Built by the fragment factory, the dialog gets no callback, and only the first dialog's
        // arguments are copied over through parcelled.
        again.arguments = first.requireArguments().parcelled()
        again.show(activity.supportFragmentManager, "ad")
        shadowOf(Looper.getMainLooper()).idle()
        // Reading the slot back from the copied arguments shows that AdArgs comes through the copy
        // intact.
        assertEquals("unit-again", AdDialogFragment.requireArgs(again).adSlot)
        assertTrue(activity.supportFragmentManager.fragments.none { it is AdDialogFragment })
    }

    @Test
    fun theHelperAsksForTheAdThroughTheDialogAndHandsOnHowItEnded() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val kinds = ArrayList<AdConfigHolder>()

        // The helper's callback takes the bare kind rather than a tagged request.
        DialogHelper.showDialog("unit-helper", activity.supportFragmentManager, false, Callback2<AdConfigHolder> { kinds.add(it) })
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(AdCache.getInstance().isAdReady("unit-helper"))
        assertEquals(listOf(AdConfigHolder.DISMISSED), kinds)
    }
}
