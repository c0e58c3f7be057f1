/*
 * Checks where NewsSingleViewModel.createItems places ad slots (CacheKey items) among news items.
 * Placement is driven by the shared Registry's retryCount, maxRetries and initialized fields,
 * which keep() saves and restore() puts back around the test.
 */
package app.news.single

import app.config.Registry
import app.news.data.config.Bootstrap
import app.response.model.CacheKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsSingleViewModelTest {

    private val registry by lazy { Registry.instance }
    private lateinit var kept: Triple<Boolean, Int, Int>

    @Before
    fun keep() {
        kept = Triple(registry.initialized, registry.retryCount, registry.maxRetries)
    }

    @After
    fun restore() {
        registry.initialized = kept.first
        registry.retryCount = kept.second
        registry.maxRetries = kept.third
    }

    /**
     * Each slot is drawn as "A" and each news item as its string. In the second page, "gAhijAk",
     * the first page had ended with e and f, two news after its last slot. So one more news, g,
     * comes before a slot, then h, i and j and another slot, then k.
     */
    private fun shape(items: List<Any>) = items.joinToString("") { if (it is CacheKey) "A" else it.toString() }

    @Test
    fun adSlotsAreSpacedAlongTheFeedAcrossLoadedPagesUntilTheRegistryIsReady() {
        val context = RuntimeEnvironment.getApplication()
        val model = NewsSingleViewModel(Bootstrap())
        // the first slot after retryCount (1) news, then one after every maxRetries (3)
        registry.retryCount = 1
        registry.maxRetries = 3
        assertEquals("aAbcdAef", shape(model.createItems(context, true, "abcdef".map { "$it" })))
        // the next page goes on counting from the end of the first one
        assertEquals("gAhijAk", shape(model.createItems(context, false, "ghijk".map { "$it" })))
        // a new first page starts over
        assertEquals("aAbc", shape(model.createItems(context, true, "abc".map { "$it" })))

        // Once the registry is initialized the feed comes back with no slots at all.
        registry.initialized = true
        assertEquals("abcdef", shape(model.createItems(context, true, "abcdef".map { "$it" })))
    }
}
