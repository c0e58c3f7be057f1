/*
 * Drives NotifyAppFragment in a bare AppCompatActivity against packages installed into the shadow
 * package manager, and checks that its switches decide which posted notifications
 * NotificationListener passes on to NotificationCache. The switched-off set is seeded in MMKV
 * under IconCache.savedSelectionsKey as a JSON object that maps each package to itself. The page
 * fills its list after it is added, so the test polls the adapter before laying out the
 * RecyclerView. Taps then flip one switch through its switch view and the other through its row,
 * and both the saved JSON and a second round of posts show the new choice in effect.
 */
package app.notify.content

import android.app.Notification
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotifyAdapterItemAppBinding
import app.databinding.NotifyFragmentAppBinding
import app.feedback.MmkvHolder
import app.notification.NotificationListener
import app.notification2.IconCache
import app.notification2.NotificationCache
import app.notification2.instance
import app.notification2.savedSelectionsKey
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class NotifyAppFragmentTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Registers a package with the shadow package manager, with the label set as both
     * nonLocalizedLabel and name. The flags parameter lets a caller mark the app FLAG_SYSTEM, and
     * the page leaves such apps out of its list.
     */
    private fun install(packageName: String, label: String, flags: Int = 0) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo().apply {
            this.packageName = packageName
            this.flags = flags
            nonLocalizedLabel = label
            name = label
        }
        shadowOf(context.packageManager).installPackage(info)
    }

    /**
     * Posts one notification from packageName to the listener as the system would, with id 1, tag
     * "k" and post time 5. Whether it reaches NotificationCache depends on that package's switch.
     */
    private fun post(service: NotificationListener, packageName: String) {
        val notification = Notification.Builder(context, "news").setSmallIcon(android.R.drawable.ic_dialog_info).build()
        notification.extras.putString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 174), "Sale")
        service.onNotificationPosted(
            StatusBarNotification(packageName, packageName, 1, "k", 0, 0, notification, Process.myUserHandle(), null, 5L)
        )
        // deliver the cache's posted events (a post left pending would hold back later ones)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsInstalledAppsWithSwitchesAndATapSwitchesTheListenerOnOrOff() {
        install("com.shop", "Shop")
        install("com.game", "Game")
        install("com.system.ui", "System", ApplicationInfo.FLAG_SYSTEM)
        // MMKV has to be initialized before MmkvHolder.instance is used to seed the saved choice.
        MMKV.initialize(context)
        // the apps switched off on an earlier visit (a first run switches off two app names that are
        // stripped from these sources, so the test starts from a kept choice)
        MmkvHolder.instance.encode(IconCache.savedSelectionsKey, """{"com.game":"com.game"}""")
        // IconCache.textCache and NotificationCache are shared objects, so leftovers from other
        // tests are cleared before the page loads.
        IconCache.textCache.clear()
        NotificationCache.notifications.clear()

        // hosted as its route "/new_tools/notify/app" is, in a container's content
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = NotifyAppFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // viewBinding is cast to the page's own binding type to reach its title bar and list.
        val binding = page.viewBinding as NotifyFragmentAppBinding
        val list: RecyclerView = binding.recyclerView
        // Polls for up to 100 rounds of 20 ms each, idling the main looper every time, until the
        // adapter holds both non-system apps. Once it does, the remaining rounds do nothing.
        repeat(100) {
            if (page.adapter.data.size < 2) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(StringDecoder.decode(byteArrayOf(), 218), binding.titleBar.findViewById<TextView>(app.R.id.title_bar_title).text.toString())

        // The RecyclerView is measured and laid out at 1080x1920 by hand so that
        // findViewHolderForAdapterPosition returns bound holders for both rows.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        @Suppress("UNCHECKED_CAST")
        fun row(position: Int) =
            (list.findViewHolderForAdapterPosition(position) as BaseDataBindingHolder<NotifyAdapterItemAppBinding>).dataBinding!!
        // the non-system apps, the switched-off one first
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Game", row(0).nameView.text.toString())
        assertFalse(row(0).switchView.isChecked)
        assertEquals("Shop", row(1).nameView.text.toString())
        assertTrue(row(1).switchView.isChecked)

        // The service is only created, so the test calls onNotificationPosted on it directly.
        val service = Robolectric.buildService(NotificationListener::class.java).create().get()
        post(service, "com.shop")
        post(service, "com.game")
        // Only the shop's notification is kept, because com.game starts out switched off.
        assertEquals(listOf("com.shop"), NotificationCache.notifications.map { it.mimeType })

        // a tap on the shop's switch switches it off, a tap on the game's row switches it on; the choice is kept
        row(1).switchView.performClick()
        // The game is switched on through a click on its whole row rather than on its switch view,
        // so both click paths are exercised.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(row(1).switchView.isChecked)
        assertTrue(row(0).switchView.isChecked)
        // After both taps the saved JSON holds only com.shop, the one app now switched off.
        assertEquals("""{"com.shop":"com.shop"}""", MmkvHolder.instance.decodeString(IconCache.savedSelectionsKey))

        NotificationCache.notifications.clear()
        post(service, "com.shop")
        post(service, "com.game")
        // The new choice applies to later posts: now only the game's notification is kept.
        assertEquals(listOf("com.game"), NotificationCache.notifications.map { it.mimeType })

        // the back button closes the page's activity
        binding.titleBar.findViewById<android.view.View>(app.R.id.title_bar_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
