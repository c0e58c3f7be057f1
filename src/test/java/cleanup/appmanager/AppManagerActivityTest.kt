package cleanup.appmanager

import android.app.AppOpsManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.backup.item.EntryStore
import app.codec.text.TextCodec
import app.manager.install.AppManagerFragment
import app.manager.install.AppUsageFragment
import app.manager.install.InstallTimeFragment
import app.manager.loading.LoadingDialog
import app.point.state.PointState
import app.strings.Strings
import java.time.Duration
import app.testing.observerCount
import app.testing.serveTheActivityServiceUnderItsHiddenName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppOpsManager
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The installed-app manager (route `/cl/fragment/app_manager`; nothing in these sources opens it), started by intent.
 * On resume it asks for the app-ops service by a hidden name (string 36) and checks an app-op by a hidden name
 * (string 183): the test host answers the service name with the app-ops service and the op name with the default
 * mode, as the code reads them (the code then falls back to its permission check).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppManagerActivityTest.HiddenOpAppOps::class])
class AppManagerActivityTest {

    @Implements(AppOpsManager::class)
    class HiddenOpAppOps : ShadowAppOpsManager() {
        @Implementation
        override fun checkOpNoThrow(op: String, uid: Int, packageName: String): Int =
            if (op == Strings.decode(byteArrayOf(), 183)) AppOpsManager.MODE_DEFAULT else super.checkOpNoThrow(op, uid, packageName)
    }

    private fun open(
        controller: ActivityController<AppManagerActivity> = Robolectric.buildActivity(AppManagerActivity::class.java)
    ): AppManagerActivity {
        val activity = controller.get()
        val context = Shadow.extract<ShadowContextImpl>(activity.baseContext)
        context.setSystemService(Strings.decode(byteArrayOf(), 36), activity.applicationContext.getSystemService(Context.APP_OPS_SERVICE))
        context.setSystemService(TextCodec.decode(byteArrayOf(), 212), activity.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE))
        controller.setup()
        // The app list loads on a worker thread: wait until its loading dialog has closed
        var rounds = 0
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while ((ShadowDialog.getLatestDialog()?.isShowing == true) && ++rounds < 100)
        return activity
    }

    private fun state(activity: AppManagerActivity) = ViewModelProvider(activity).get(PointState::class.java)

    @Test
    fun theManagerShowsItsTwoPagesAndTheHiddenUuidLeavesTheListEmpty() {
        val activity = open()

        assertEquals(TextCodec.decode(byteArrayOf(), 90), activity.toolbar.title.toString())
        val tabs = activity.tabLayout!!
        assertEquals(2, tabs.tabCount)
        assertEquals(TextCodec.decode(byteArrayOf(), 203), tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tv).text.toString())
        assertEquals(Strings.decode(byteArrayOf(), 94), tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tv).text.toString())
        assertTrue(activity.pagerAdapter.currentItem is AppManagerFragment)

        // The list loaded behind a loading dialog, which has closed; no app is listed, since every entry's
        // constructor runs UUID.fromString on a hidden string (string 122)
        assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("0", activity.findViewById<TextView>(R.id.soft_number).text.toString())
        val list = activity.pagerAdapter.currentItem.requireView().findViewById<RecyclerView>(R.id.rv_appList)
        assertEquals(0, list.adapter!!.itemCount)
        val stop = assertThrows(IllegalArgumentException::class.java) { EntryStore.loadEntries(activity) }
        assertTrue(stop.message!!.contains("#00007A"))

        // The close button closes the manager
        activity.toolbar.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingTheManagerAndComingBackKeepsOneWatchOnThePackagesForEachPage() {
        serveTheActivityServiceUnderItsHiddenName()
        val controller = Robolectric.buildActivity(AppManagerActivity::class.java)
        val message = state(open(controller)).message
        fun watches() = message.observerCount()
        val before = watches()
        repeat(2) { controller.pause().stop().start().resume() }
        // the pages' watch on the search box's message stays one each
        assertEquals(before, watches())
        val pages = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.map { it.broadcastReceiver.javaClass.enclosingClass }
        assertEquals(1, pages.count { it == AppManagerFragment::class.java })
        assertEquals(1, pages.count { it == InstallTimeFragment::class.java })
    }

    @Test
    fun theTabsSwitchPagesAndOpenTheSortPopup() {
        val activity = open()
        val tabs = activity.tabLayout!!

        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.viewPager!!.currentItem)
        assertTrue(activity.pagerAdapter.currentItem is InstallTimeFragment)
        assertEquals(mapOf(5 to true), state(activity).checkedStates.value)

        // Tapping the selected tab builds its sort popup and turns its arrow down; the popup is shown only for
        // other hidden names than the one it is asked for (239 against 83/206/91), so it stays hidden
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val arrow = tabs.getTabAt(1)!!.customView!!.findViewById<ImageView>(R.id.popup_item_checkbox)
        assertEquals(0xFFC62828.toInt(), (arrow.background as GradientDrawable).color!!.defaultColor)
        val popup = activity.popupWindow!!
        assertFalse(popup.isShowing)

        // Choosing an option clears the chosen orders and closes the popup (its hidden names match none of the options)
        popup.contentView.findViewById<RadioButton>(R.id.btnTwo).performClick()
        assertTrue(state(activity).checkedStates.value!!.isEmpty())
    }

    @Test
    fun theSearchBoxOpensFiltersAndFolds() {
        val activity = open()
        val density = activity.resources.displayMetrics.density

        activity.searchInput.requestFocus()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, activity.middleLayout.visibility)
        assertEquals(View.VISIBLE, activity.searchCloseButton.visibility)
        assertEquals((density * 333f + 0.5f).toInt(), activity.searchInput.layoutParams.width)

        activity.searchInput.setText("mail")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("mail", state(activity).message.value)
        assertEquals(0, state(activity).items[2]!!.itemCount)

        activity.searchCloseButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("", activity.searchInput.text.toString())
        assertEquals(View.VISIBLE, activity.middleLayout.visibility)
        assertEquals(View.VISIBLE, activity.searchButton.visibility)
        assertEquals(View.GONE, activity.searchCloseButton.visibility)
    }

    @Test
    fun uninstallWithNothingSelectedSaysSoAndTheButtonShowsTheSelectedSize() {
        val activity = open()

        activity.uninstallButton.performClick()
        assertEquals(Strings.decode(byteArrayOf(), 154), ShadowToast.getTextOfLatestToast())

        val adapter = state(activity).items[2]
        assertNotNull(adapter)
        adapter!!.refreshCheckState()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(state(activity).title.value, activity.uninstallSizeText.text.toString())
        assertTrue(activity.uninstallSizeText.text.startsWith(Strings.decode(byteArrayOf(), 172)))
    }

    @Test
    fun theUsagePageNothingOpensListsTheSameAppsAndFiltersThemBySearch() {
        val activity = open()
        // Nothing in these sources shows the usage page; it is hosted in the manager as its pages are
        val page = AppUsageFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.middle_text, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(state(activity).items[1] === page.adapter)
        assertEquals(0, page.adapter.itemCount)
        activity.searchInput.setText("mail")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, page.adapter.itemCount)
        // Its sort orders (1 and 2) re-sort its list; its hidden names (116/153 against 3/205) match no order
        state(activity).setChecked(1, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, page.adapter.itemCount)
    }
}
