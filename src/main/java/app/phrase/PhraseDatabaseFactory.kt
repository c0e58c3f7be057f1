/*
 * Builds the Room database from the application context, seeded from a bundled asset, and serves
 * as the lazy initializer of PhraseDatabase.phraseDatabase. Main-thread queries are allowed, and a
 * missing migration path recreates the database.
 */
package app.phrase

import androidx.room.Room
import app.base.module.core.AppComponentHolder
import app.protect.strings.ByteStringLookup
import setupClickListeners.Strings.StringDecoder.StringDecoder

object PhraseDatabaseFactory : () -> PhraseDatabase {

    override fun invoke(): PhraseDatabase =

        Room.databaseBuilder(
                    AppComponentHolder.baseAppComponent.context.applicationContext, PhraseDatabase::class.java, StringDecoder.decode(byteArrayOf(), 104))
                .createFromAsset(ByteStringLookup.decode(byteArrayOf(), 143))
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
}
