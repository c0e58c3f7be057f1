/*
 * Robolectric tests for the lock-screen news card popup, the close-news confirmation and the
 * weather summary. Every test begins with openPage, which places a NewsFragment inside a
 * DialogActivity so the listeners have both the page and its activity. The popup test shows a
 * CardItemBinder against an ImageView and clicks its entries. The close test confirms through
 * CloseDialogListener and checks the registry timestamp and the finishing activity. The weather
 * test sends a WeatherInfo through WeatherDetailObserver and drains the main looper before reading
 * the holder's views.
 */
package app.lock.dialog

import android.content.DialogInterface
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ads.state.ForceShowListenerRegistry
import app.common.base.ui.screen.activity.DialogActivity
import app.lock.screen.R
import app.lock.screen.ui.feature.news.dialog.popup.CardItemBinder
import app.lock.ui.databinding.WeatherDetailHolder
import app.weather.core.data.model.WeatherInfo
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The lock-screen news card popup and weather summary. Nothing in these sources opens the lock-screen news page,
 * so the test hosts its page in a lock-screen dialog activity, as the close listener expects.
 */
@RunWith(RobolectricTestRunner::class)
class LockNewsPopupTest {

    /**
     * commitNow attaches the fragment synchronously, so the page is fully added by the time the
     * pair is returned.
     */
    private fun openPage(): Pair<DialogActivity, NewsFragment> {
        val activity = Robolectric.buildActivity(DialogActivity::class.java).setup().get()
        val page = NewsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page
    }

    @Test
    fun theCardPopupOffersCloseNewsAndItsLoggingStepsStopOnHiddenStrings() {
        val (activity, page) = openPage()
        val anchor = ImageView(activity)
        // The anchor is made the window's content, so the popup shows against a view that is
        // attached to the window.
        activity.setContentView(anchor)
        val popup = CardItemBinder(activity, NewsItemBinder(page))

        popup.show(anchor, 2, 0)
        val close = popup.contentView.findViewById<TextView>(R.id.pw_item_close_news)
        // The close entry's label must match the decoder's output for index 132, and the two are
        // compared as plain text.
        assertEquals(ooOO0.oOooO0(byteArrayOf(), 132), close.text.toString())
        assertTrue(popup.isShowing)

        // Each of these logs a line decoded in place from an empty array first (bytes[0]): that step throws
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { close.performClick() }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { ToggleClickListener(popup, anchor).onClick(anchor) }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { DismissEnableListener(anchor).onDismiss() }
    }

    @Test
    fun confirmingCloseNewsRecordsTheTimeAndClosesTheLockScreenDialog() {
        val (activity, page) = openPage()
        val before = System.currentTimeMillis()

        // BUTTON_POSITIVE stands for the user confirming. The AlertDialog is only an argument here
        // and is never shown.
        CloseDialogListener(page).onClick(android.app.AlertDialog.Builder(activity).create(), DialogInterface.BUTTON_POSITIVE)

        // The clock is read before the click, so a timestamp at or after it shows the listener
        // wrote it during this call.
        assertTrue(ForceShowListenerRegistry.instance().timestamp >= before)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theWeatherSummaryShowsTheFirstDaysIconAndTemperatures() {
        val (activity, _) = openPage()
        val holder = WeatherDetailHolder(LayoutInflater.from(activity).inflate(R.layout.lock_weather_detail, null))

        // There is one daily entry with code "FOG", 21 and 12, and the summary is expected to read
        // "21~12" with the small fog icon.
        WeatherDetailObserver<Any?>(CleanupItemDelegate(holder)).onChanged(WeatherInfo(listOf(WeatherInfo.Daily("FOG", 21, 12))))
        // This drains work posted to the main thread, so the observer's view updates are done
        // before the assertions run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, holder.overlay.visibility)
        assertEquals(R.drawable.ic_fog_small, shadowOf(holder.icon.drawable).createdFromResId)
        assertTrue(holder.temperature.text.contains("21~12"))
    }
}
