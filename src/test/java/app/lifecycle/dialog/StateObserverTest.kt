/*
 * Checks the message-config observer's effect on Registry.instance. The apply helper parses JSON
 * with Gson into ApiResponse<AppConfig> and observes a MutableLiveData forever with a
 * StateObserver over SharedState.instance. It then sets the parsed response and drains the main
 * looper.
 */
package app.lifecycle.dialog

import androidx.lifecycle.MutableLiveData
import app.config.Registry
import app.config.model.AppConfig
import app.response.model.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lib.ui.animation3.font.SettingsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The remote message-config observer (nothing in these sources registers it), observing a config response as a
 * LiveData would hand it on: the message config's ad counts, news-ad flag, font and SDK type are applied.
 */
@RunWith(RobolectricTestRunner::class)
class StateObserverTest {

    private fun apply(json: String) {
        // An anonymous TypeToken subclass keeps the generic ApiResponse<AppConfig> type for Gson.
        val type = object : TypeToken<ApiResponse<AppConfig>>() {}.type
        val response: ApiResponse<AppConfig> = Gson().fromJson(json, type)
        val source = MutableLiveData<ApiResponse<AppConfig>?>()
        // observeForever needs no lifecycle owner, so the observer is active at once.
        source.observeForever(StateObserver<Any>(SharedState.instance))
        // Set on the main thread, the value reaches the observer at once; idle then runs anything
        // it posts.
        source.value = response
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aMessageConfigSetsTheNewsAdCountsTheFontAndTheSdkType() {
        apply("""{"data":{"msgCfg":{"sdkType":"sdk-a","useNewsAd":"1","newsFirstAd":"2","newsAdInterval":"6","newsFont":"0"}}}""")

        val registry = Registry.instance
        // newsFirstAd "2" is expected as retryCount 2 and newsAdInterval "6" as maxRetries 6, with
        // the strings read as numbers.
        assertEquals(2, registry.retryCount)
        assertEquals(6, registry.maxRetries)
        assertTrue(registry.initialized)
        // newsFont "0" is expected to set the font size to the stored value read for 0.
        assertEquals(SettingsHolder.get().readFloat(0), SettingsHolder.get().fontSize.value)
        assertEquals("sdk-a", registry.listeners.getValue()!!.data!!.appId)
    }

    @Test
    fun withoutAMessageConfigTheDefaultSdkTypeIsPublished() {
        apply("""{"data":{}}""")

        // An empty data object still publishes a response, with code 0.
        assertEquals(0, Registry.instance.listeners.getValue()!!.code)
        assertTrue(Registry.instance.listeners.getValue()!!.data!!.appId.startsWith("#"))
    }
}
