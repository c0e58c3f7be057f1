package app.phrase

import androidx.room.Room
import base.framework.common.core.app.application.AppComponentHolder
import tools.text.codec.decoder.StringDecoder as ByteStringLookup
import tools.text.codec.decoder.StringDecoder

object PhraseDatabaseFactory : () -> PhraseDatabase {

    override fun invoke(): PhraseDatabase =

        Room.databaseBuilder(
                    AppComponentHolder.baseAppComponent.context.applicationContext, PhraseDatabase::class.java, StringDecoder.decode(byteArrayOf(), 104))
                .createFromAsset(ByteStringLookup.decode(byteArrayOf(), 143))
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
}
