package app.config.helper

import app.core.remote.config.store.RemoteConfigStore
import app.net.request.ParamList
import app.net.request.TypedName
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start-up config fetch (as AppInitializer runs it) turns the remote parameter list into the one the ad requests read. */
@RunWith(RobolectricTestRunner::class)
class EntryCollectorTest {

    @After
    fun clear() {
        RemoteConfigStore.getInstance().config = null
    }

    @Test
    fun theFetchKeepsOnlyTheEntriesWithNameTypeAndValue() {
        RemoteConfigStore.getInstance().config =
            """[{"name":"splash","type":"tt","value":"1"},{"name":"feed","type":"tt"},{"name":"reward","type":"ks","value":"3"}]"""

        val result = runBlocking { ConfigFetcher()() } as ParamList

        assertEquals(listOf(TypedName("splash", "tt", "1"), TypedName("reward", "ks", "3")), result.items)
    }
}
