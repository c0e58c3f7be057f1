package app.session.store

import app.mine.model.MenuItem2
import app.mine.model.MenuItemList
import app.mine.storage.MineStore
import app.strings.decode.StringDecoder
import app.text.TextCipher
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The "mine" menu store handed out by [ServiceLocator]. It writes under hidden key 65 and reads under hidden
 * key 99, so in the running app a saved menu is not read back (README); each side is checked under its own key.
 */
@RunWith(RobolectricTestRunner::class)
class GsonSessionStoreTest {

    private val writeKey = TextCipher.decode(byteArrayOf(), 65)
    private val readKey = StringDecoder.decode(byteArrayOf(), 99)
    private val menu = MenuItemList(listOf(MenuItem2(3, "Clean", "junk"), MenuItem2(7, "Apps")), 1234L)

    @After
    fun removeStoredMenus() {
        MineStore.instance.mmkv.removeValueForKey(writeKey)
        MineStore.instance.mmkv.removeValueForKey(readKey)
    }

    @Test
    fun theMenuIsSavedAsJsonAndReadBackFromJson() {
        val store = ServiceLocator().storage.value
        val mmkv = MineStore.instance.mmkv

        assertTrue(store.save(menu))
        assertEquals(menu, Gson().fromJson(mmkv.decodeString(writeKey, ""), MenuItemList::class.java))

        mmkv.removeValueForKey(readKey)
        assertNull(store.load())
        mmkv.encode(readKey, "{not json")
        assertNull(store.load())
        mmkv.encode(readKey, Gson().toJson(menu))
        assertEquals(menu, store.load())
    }
}
