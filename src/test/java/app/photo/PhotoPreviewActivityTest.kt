package app.photo

import android.content.Intent
import android.os.Looper
import app.R
import app.cache.kv.KvStore
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoPreviewActivityTest {
    @Test
    fun opensItsFrameAndRecordsTheVisit() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity::class.java)
        val controller = Robolectric.buildActivity(PhotoPreviewActivity::class.java, intent).create()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()

        assertNotNull(activity.findViewById(R.id.view_fragment))
        // the visit flag is kept under the page's own (hidden) key
        assertTrue(KvStore.getInstance().mmkv.decodeBool(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 126), false))
        // the camera fragment's route is a hidden string, which the router refuses as a path: no fragment comes in
        assertThrows(HandlerException::class.java) { controller.postCreate(null) }
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
