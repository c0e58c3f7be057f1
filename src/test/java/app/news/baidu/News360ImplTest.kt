package app.news.baidu

import android.app.Activity
import android.widget.TextView
import app.config.Registry
import app.download.Resource
import app.news.NewsActivity
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.session.model.AppConfig
import app.session.model.KeyValue
import app.session.model.TaskDescriptor
import app.session.model.ViewSnapshot
import app.testing.idleUntil
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class News360ImplTest {

    @After
    fun restore() {
        Registry.instance.listeners.setValue(Resource(1, ""))
        Registry.instance.enabled = true
    }

    @Test
    fun theConfigsNewsSourcePicksThe360FeedWhoseRequestsFailAndWhosePagesAreCachedAsJsonUnderTheTab() = runBlocking {
        // news source hidden string 248 selects the 360 feed
        val config = AppConfig("other").apply { newsSrc = StringDecoder.decode(byteArrayOf(), 248) }
        Registry.instance.listeners.setValue(Resource(0, "", config))
        val source = NewsLoadManager.getInstance().getNewsService()
        assertSame(News360Impl.instance.value, source)
        val tab = KeyValue("Hot", "1022")
        // its service's base URL is a hidden string (no address), so each request fails
        assertFalse(source.buildChannels(0).isSuccess)
        assertFalse(NewsLoadManager.getInstance().loadNews(tab, 1).isSuccess)

        // a page saved for the tab is written as JSON to the tab's cache file (named by the tab id's MD5; the digest's
        // algorithm name is hidden, so the name is the id itself)
        val items = listOf("a", "b").map { TaskDescriptor().apply { title = it; url = "https://news.example.com/$it" } }
        assertTrue(source.saveNews(tab, items))
        val file = (source as News360Impl).getCacheFile(tab.value)
        val saved = Gson().fromJson(file.readText(), Array<TaskDescriptor>::class.java)
        assertEquals(listOf("a", "b"), saved.map { it.title })
        assertEquals("https://news.example.com/b", saved[1].url)
        // it is read back with a charset whose name is hidden: no cached page comes back
        assertNull(source.getCachedNews(tab))

        // a cache folder that cannot be made (a file stands in its place) fails the save
        file.parentFile!!.deleteRecursively()
        file.parentFile!!.writeText("")
        assertFalse(source.saveNews(tab, items))
        file.parentFile!!.delete()

        // with the registry's cache switch off, nothing is saved
        file.delete()
        Registry.instance.enabled = false
        assertFalse(source.saveNews(tab, items))
        assertFalse(file.exists())
    }

    @Test
    fun aTimedOutNewsCacheIsLoadedAgainAndNotHandedBackAsNew() {
        val config = AppConfig("other").apply { newsSrc = StringDecoder.decode(byteArrayOf(), 248) }
        Registry.instance.listeners.setValue(Resource(0, "", config))
        val cache = NewsCacheManager.getInstance()
        cache.cacheKey = NewsLoadManager.getInstance().getNewsSource()
        cache.cachedTabs = listOf(KeyValue("Hot", "1022"))
        cache.cachedNews = listOf(TaskDescriptor().apply { title = "old" })
        // no load time is saved, so the cache has timed out: the load asks the 360 feed, whose requests fail
        var loaded: Boolean? = null
        cache.load { loaded = it }
        idleUntil { loaded != null }
        assertEquals(false, loaded)
        cache.cachedTabs = null
        cache.cachedNews = null
    }

    @Test
    fun aTapOnA360NewsRowOpensItsArticle() {
        // each 360 news item carries a click binder, which the news row hands its views to
        val item = TaskDescriptor().apply { title = "Harbour"; url = "https://news.example.com/harbour" }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val titleView = TextView(activity)
        News360Impl.ItemClickBinder(item).accept(ViewSnapshot("channel", titleView, listOf(titleView), listOf()))
        titleView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NewsActivity::class.java.name, started.component!!.className)
        // the article's title and address go under hidden keys 48 and 9
        assertEquals("Harbour", started.getStringExtra(StringDecoder.decode(byteArrayOf(), 48)))
        assertEquals("https://news.example.com/harbour", started.getStringExtra(StringDecoder.decode(byteArrayOf(), 9)))
    }

    @Test
    fun theNewsConfigWritesAHistoryToItsCacheFileButNotAnEmptyOne() = runBlocking {
        val config = NewsConfigImpl()
        val file = config.getCacheFile("history")
        file.delete()
        assertFalse(writeHistory("", config, "history"))
        assertFalse(file.exists())
        assertTrue(writeHistory("seen:1022", config, "history"))
        assertEquals("seen:1022", file.readText())
        // the ttConfig service's base URL is a hidden string too: the fetch fails and gives an empty config
        assertEquals("", config.getTTConfig("https://config.example.com/tt"))
    }
}
