package app.mine.home.detail

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginManager
import app.user.session.UserSession
import app.mine.model.TabInfo
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import o0oooOo0.oOoOo.ooOO0.oOOoOoOO.o00O0O0.wxauth.WxUserToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class MineDetailFragmentTest {

    @Test
    fun showsTheSignedInUserAndLogOutSignsOutAndClosesThePage() {
        val context = RuntimeEnvironment.getApplication()
        MMKV.initialize(context)
        UserSession.loggedIn.value = true
        LoginManager.getInstance().resultHolder.value =
            WxUserToken(nickname = "Ann", sex = 2, city = "Paris", headImgUrl = "http://avatar")

        // hosted as its route "/mine/fragment/home_detail" is, in a container's content; the rows bind their views by
        // the root tag alone, which hidden strings stop (the mine mapper's tag key and tag check differ), so the
        // container stays gone and the list is not laid out
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = 4245; visibility = View.GONE })
        val page = MineDetailFragment()
        activity.supportFragmentManager.beginTransaction().add(4245, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // the avatar, nickname, sex and city rows
        assertEquals(StringDecoder.decode(byteArrayOf(), 130), activity.title)
        assertSame(page.adapter, page.binding.recyclerView.adapter)
        val rows = page.adapter.items.map { it as TabInfo }
        assertEquals(listOf(1, 0, 0, 0), rows.map { it.type })
        assertEquals(listOf("http://avatar", "Ann", StringDecoder.decode(byteArrayOf(), 90), "Paris"), rows.map { it.key })
        assertEquals(StringDecoder.decode(byteArrayOf(), 244), rows[1].title)

        // log out: two delete requests go out (their hidden URLs reach no server: both fail, and with no error
        // callback RxJava hands the failures to its error handler), the sign-in result and the signed-in flag are
        // cleared and the page closes
        val failures = CopyOnWriteArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { failures.add(it) }
        try {
            page.binding.backButton.performClick()
            repeat(100) {
                if (failures.size < 2) {
                    Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
        } finally {
            RxJavaPlugins.reset()
        }
        assertEquals(2, failures.size)
        assertNull(LoginManager.getInstance().resultHolder.value)
        assertFalse(UserSession.loggedIn.value!!)
        assertTrue(activity.isFinishing)
    }
}
