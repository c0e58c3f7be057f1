/*
 * Declares the Room database exposing a Catalog DAO, with one lazily built instance shared through
 * the companion.
 */
package app.phrase

import androidx.room.RoomDatabase
import app.model.api.Catalog
import app.protect.strings.ByteStringLookup

abstract class PhraseDatabase : RoomDatabase() {

    companion object {
        private val DB_NAME = ByteStringLookup.decode(byteArrayOf(), 188)

        /**
         * Built on first access by PhraseDatabaseFactory.
         */
        val phraseDatabase: PhraseDatabase by lazy(PhraseDatabaseFactory)
    }

    abstract fun phraseDao(): Catalog

}
