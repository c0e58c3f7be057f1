/*
 * Before each test, writes the phrase database file with plain SQLite: four four-character phrases
 * plus a Room identity row. The test then checks that PhraseViewModel reads the day's stamp back
 * from CacheStore and builds a 4×4 grid in which two different phrases cross at one active cell,
 * with four answer options. PhraseDatabase holds its instance in a static lazy, so forgetDatabase
 * resets it before and after each test. The after hook also closes the database and removes the
 * stored stamp, so nothing carries into the next test.
 */
package app.phrase.data

import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomMasterTable
import app.cache2.CacheStore
import app.model.data.Stamp
import app.phrase.PhraseDatabase
import app.phrase.PhraseDatabaseFactory
import app.phrase.ui.PhraseViewModel
import app.phrase.ui.PhraseViewModelFactory
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhrasePuzzleTest {

    /** The day's counters are read under hidden key 127. */
    private val settingsKey = app.strings.decode.text.core.StringDecoder.decode(byteArrayOf(), 127)

    /** PhraseDatabase keeps the database it first built (with that test's application) in a static: build it afresh. */
    private fun forgetDatabase() {
        // Reads the static lazy delegate behind phraseDatabase. The next two lines restore its
        // initializer and mark its value uninitialized, so the next access builds the database
        // again.
        val lazy = PhraseDatabase::class.java.getDeclaredField("phraseDatabase\$delegate").apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, PhraseDatabaseFactory)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
    }

    @Before
    fun fillDatabase() {
        forgetDatabase()
        // the file the factory opens (hidden name 104); being there, nothing is copied from the (hidden) asset
        val file = RuntimeEnvironment.getApplication()
            .getDatabasePath(setupClickListeners.Strings.StringDecoder.StringDecoder.decode(byteArrayOf(), 104))
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE Profile (version INTEGER NOT NULL, name TEXT NOT NULL, path TEXT NOT NULL, " +
                "owner TEXT NOT NULL, region TEXT NOT NULL, kind TEXT NOT NULL, label TEXT)")
            // each character stands at each of the four places in one phrase
            for ((i, phrase) in listOf("ABCD", "BCDA", "CDAB", "DABC").withIndex()) {
                // Each row stores i as the version, the phrase as the name, and its four
                // characters in the four remaining text columns; label stays null.
                db.execSQL("INSERT INTO Profile VALUES (?, ?, ?, ?, ?, ?, NULL)",
                    arrayOf<Any>(i, phrase, *phrase.map { it.toString() }.toTypedArray()))
            }
            // the identity the database class checks (hidden 56)
            db.execSQL(RoomMasterTable.CREATE_QUERY)
            db.execSQL(RoomMasterTable.createInsertQuery(tools.text.codec.decoder.StringDecoder.decode(byteArrayOf(), 56)))
            db.version = 1
        }
    }

    @After
    fun closeDatabase() {
        PhraseDatabase.phraseDatabase.close()
        forgetDatabase()
        CacheStore.getInstance().store.removeValueForKey(settingsKey)
    }

    @Test
    fun viewModelBuildsTwoCrossingPhrasesAndMixesTheAnswerIntoThreeOthers() {
        val stamp = Stamp(major = 3, minor = 7, time = 1L)
        CacheStore.getInstance().store.encode(settingsKey, Gson().toJson(stamp))

        val viewModel = PhraseViewModelFactory().create(PhraseViewModel::class.java)

        assertEquals(stamp, viewModel.walletItems.value!!.stamp)
        val section = viewModel.items.value!!
        // index is the column and depth the row of the crossing cell; the down phrase runs through
        // that column and the across phrase through that row.
        val (column, row) = section.index to section.depth
        val down = section.parent.name
        val across = section.child.name
        assertNotEquals(down, across)
        assertEquals(down[row].toString(), section.title)
        assertEquals(across[column].toString(), section.title)
        // Example: with row 1 and column 2, cell 1,3 holds across[3], cell 0,2 holds down[0] and
        // cell 0,0 holds null. Only cell 1,2 is active.
        for (i in 0 until 4) for (j in 0 until 4) {
            val tag = section.tags[i * 4 + j]
            val expected = when {
                i == row -> across[j].toString()
                j == column -> down[i].toString()
                else -> null
            }
            assertEquals("cell $i,$j", expected, tag.text)
            assertEquals(i == row && j == column, tag.active)
        }
        // the options: the answer and the three other characters found at that place
        val options = section.entries.map { it.name }
        // The set and the size together show four distinct options. Every character appears once
        // at each place, so the answer plus the three others at that place are exactly A, B, C and
        // D.
        assertEquals(setOf("A", "B", "C", "D"), options.toSet())
        assertEquals(4, options.size)
    }
}
