/*
 * Checks that DeeplinkConfigProvider reads the deeplink host and retry count from the served
 * AppConfig. With no config it gives an empty host and 50 retries. Once a config is published, the
 * values follow its countConfig installId and osVersion fields. tearDown clears the shared config
 * flow.
 */
package app.deeplink

import app.config.model.AppConfig
import app.http.model.AppConfigManager
import app.response.model.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeeplinkConfigProviderTest {

    @After
    fun tearDown() {
        AppConfigManager.getInstance().appConfigFlow.value = null
    }

    @Test
    fun theDeeplinkOptionsGetHostAndRetryCountFromTheServedConfig() {
        val provider: DeeplinkOptions.Provider = DeeplinkConfigProvider()
        assertEquals("", provider.getHost())
        assertEquals(50, provider.getRetryCount())
        val type = object : TypeToken<ApiResponse<AppConfig>>() {}.type
        // Gson parses the JSON into the same wrapped response type that the flow carries.
        AppConfigManager.getInstance().appConfigFlow.value = Gson().fromJson<ApiResponse<AppConfig>>(
            "{\"data\":{\"countConfig\":{\"installId\":\"links.example.test\",\"osVersion\":3}}}", type,
        )
        assertEquals("links.example.test", provider.getHost())
        assertEquals(3, provider.getRetryCount())
    }
}
