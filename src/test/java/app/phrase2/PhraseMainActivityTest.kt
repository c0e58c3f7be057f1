package app.phrase2

import android.content.Intent
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.exception.HandlerException
import feature.phrase.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhraseMainActivityTest {

    @Test
    fun colorsTheStatusBarThenFindsNoGameFragmentUnderTheHiddenRoute() {
        val app = RuntimeEnvironment.getApplication()
        // ARouter opens "/phrase/main" with an intent to the activity
        val controller = Robolectric.buildActivity(PhraseMainActivity::class.java, Intent(app, PhraseMainActivity::class.java))
            .create().start()
        // the game fragment's route is hidden (255): ARouter takes it for no path and refuses it
        assertThrows(HandlerException::class.java) { controller.postCreate(null) }
        val activity = controller.get()
        assertEquals(ContextCompat.getColor(activity, R.color.PhraseStatusBar), activity.window.statusBarColor)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
