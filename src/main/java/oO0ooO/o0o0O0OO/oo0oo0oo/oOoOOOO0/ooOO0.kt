package oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import tools.text.codec.decoder.StringDecoder

/** Hidden-string helper under its obfuscated name (the placeholder of [StringDecoder]), and Room's builder. */
object ooOO0 {
    @JvmStatic
    fun oOooO0(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)

    /** The index of the named column of a Room query's cursor. */
    @JvmStatic
    fun oO000oOO(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    /** Room's database builder under its obfuscated name. */
    @JvmStatic
    fun <T : RoomDatabase> oOoOOO0o(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)
}
