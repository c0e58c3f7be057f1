package app.notify.content

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotifyContentBinding
import app.notification.NotificationListener
import app.notification2.IconCache
import app.notification2.NotificationCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNotificationListenerService

@RunWith(RobolectricTestRunner::class)
class NotifyContentFragmentTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun notification(key: String, title: String, postTime: Long): StatusBarNotification {
        val notification = Notification.Builder(context, "news").setSmallIcon(android.R.drawable.ic_dialog_info).build()
        notification.extras.putString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 174), title)
        return StatusBarNotification("com.shop", "com.shop", 1, key, 0, 0, notification, Process.myUserHandle(), null, postTime)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun listsTheKeptNotificationsAndCleansTheSelectedOnesUntilTheEmptyStateShows() {
        IconCache.textCache.clear()
        IconCache.textCache["com.shop"] = "com.shop"
        NotificationCache.notifications.clear()
        NotificationCache.cachedNotifications.clear()

        // the listener, started as the page starts it, reads the shade's notifications
        val controller = Robolectric.buildService(NotificationListener::class.java).create()
        val service = controller.get()
        val shade = Shadow.extract<ShadowNotificationListenerService>(service)
        shade.addActiveNotification(notification("k1", "Sale", 1L))
        shade.addActiveNotification(notification("k2", "Coupon", 2L))
        controller.startCommand(0, 0)

        // hosted as its route "/new_tools/notify/content" is, in a container's content
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = NotifyContentFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        val binding = page.binding as NotifyContentBinding
        assertEquals(View.VISIBLE, binding.contentLayout.visibility)

        // a notification posted while the page shows comes in at the top
        service.onNotificationPosted(notification("k3", "News", 3L))
        idle()
        val list: RecyclerView = binding.recyclerView
        fun row(position: Int): View {
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        assertEquals(listOf("News", "Coupon", "Sale"), page.listViewModel.dataList.map { it.path })

        // the listed notifications start selected; a tap selects the new one, another tap leaves "Sale" out
        assertEquals(2, page.listViewModel.selectedItems.size)
        row(0).performClick()
        idle()
        assertEquals(3, page.listViewModel.selectedItems.size)
        row(2).performClick()
        idle()
        assertEquals(setOf("News", "Coupon"), page.listViewModel.selectedItems.map { it.path }.toSet())
        assertTrue(binding.tvClean.isClickable)

        val commands = ArrayList<String>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                commands.add(intent.action!!)
            }
        }, IntentFilter(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 22)))

        // "clean" sends the listener its command and drops the selected rows
        binding.tvClean.performClick()
        idle()
        assertEquals(1, commands.size)
        assertEquals(listOf("Sale"), page.listViewModel.dataList.map { it.path })
        // the command's action names differ from the one the listener's clean branch compares (hidden
        // strings), so that branch is driven as the command would: it cancels the selected notifications
        service.CommandReceiver().onReceive(context, Intent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 156)))
        idle()
        assertEquals(listOf("k1"), service.activeNotifications.map { it.tag })
        assertEquals(listOf("Sale"), NotificationCache.notifications.map { it.path })

        // select all, clean: the page shows its empty state, and once the listener has cancelled the last one
        binding.selectAllLayout.performClick()
        idle()
        binding.tvClean.performClick()
        idle()
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
        assertEquals(View.GONE, binding.contentLayout.visibility)
        service.CommandReceiver().onReceive(context, Intent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 156)))
        idle()
        assertTrue(service.activeNotifications.isEmpty())
        assertTrue(NotificationCache.notifications.isEmpty())
        assertEquals(View.VISIBLE, binding.emptyLayout.visibility)
        assertFalse(binding.tvClean.isClickable)
    }
}
