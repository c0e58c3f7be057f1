package app.news.baidu

import android.os.Looper
import app.config.Registry
import app.download.Resource
import app.session.model.AppConfig
import app.session.model.TaskDescriptor
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A channel's hot-news page from the content union (Baidu's SDK is the stand-in, which answers one item).
 * Nothing in these sources creates the request.
 */
@RunWith(RobolectricTestRunner::class)
class LoadHotNewsTest {

    @After
    fun clear() {
        // the registry is shared: later pages find no config again
        Registry.getInstance().listeners.value = Resource(1, "")
    }

    private fun load(): Resource<Any>? {
        var result: Resource<Any>? = null
        CoroutineScope(Dispatchers.Unconfined).launch {
            result = LoadHotNews(NewsAdLoader.loaderFactory.value, 1, "1022").loadHotNews()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun withTheUnionsAppIdThePageLoadsItsNewsAndWithoutItTheRequestFails() {
        assertEquals(1, load()!!.code)

        val config = AppConfig("app-1").apply {
            listener = Gson().fromJson("{\"appid\":\"app-1\"}", AppConfig.AppIdResult::class.java)
        }
        Registry.getInstance().listeners.value = Resource(0, null, config)
        val result = load()!!

        assertEquals(0, result.code)
        assertEquals(1, (result.data as List<*>).size)
        assertEquals(TaskDescriptor::class.java, (result.data as List<*>)[0]!!.javaClass)
    }
}
