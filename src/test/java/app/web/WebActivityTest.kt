package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.ViewModelProvider
import app.web2.WebViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun withoutAPageHandedOnTheWebScreenCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFileChooserThatReturnsNoFileAnswersThePageWithNothing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).create().get()
        val controller = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
        val answers = ArrayList<Array<Uri>?>()
        controller.filePathCallback = ValueCallback { answers.add(it) }
        val chooser = Intent(Intent.ACTION_GET_CONTENT)
        activity.startActivityForResult(chooser, controller.requestCode)
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        assertEquals(1, answers.size)
        assertEquals(null, answers[0])
        assertEquals(null, controller.filePathCallback)
    }
}
