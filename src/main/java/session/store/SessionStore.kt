/*
 * Stores a settings object and a session object as Gson JSON strings in the key-value store from
 * CacheStore.getInstance().store, and reads each back. If the stored text is missing or fails to
 * parse, a new default object is returned instead. saveSession also writes a second value,
 * session.value minus session.sequence, under its own key. checkSessionExpiry formats the saved
 * session's stamp and the current time as text, logs both, and saves a new Reading when the two
 * texts differ.
 */
package session.store

import android.util.Log
import app.model.data.Reading
import app.model.data.Stamp
import app.main.core.feature.repository.SessionRepository
import app.cache2.CacheStore
import app.ui.animation.DateUtils
import app.strings.builder.core.TextAppender
import app.strings.decode.text.core.StringDecoder
import com.google.gson.Gson
import lib.text.codec.strings.StringCodec
import java.lang.reflect.Type
import java.util.Date

class SessionStore : SessionRepository {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 73)
        }
    }

    override fun getSettings(): Stamp {
        val json = CacheStore.getInstance().store.decodeString(StringDecoder.decode(byteArrayOf(), 127), "")
        var settings: Stamp? = null
        if (json != null) {
            try {
                // The default read value is an empty string, which Gson parses to null rather than
                // throwing, so a missing key also ends in the fallback below.
                settings = Gson().fromJson<Stamp>(json, Stamp::class.java as Type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Callers never receive null: a missing, empty or unparseable value yields a fresh Stamp.
        return settings ?: Stamp()
    }

    override fun getSession(): Reading {
        val json = CacheStore.getInstance().store.decodeString(StringDecoder.decode(byteArrayOf(), 235), "")
        var session: Reading? = null
        if (json != null) {
            try {
                session = Gson().fromJson<Reading>(json, Reading::class.java as Type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return session ?: Reading()
    }

    override fun saveSession(session: Reading) {
        CacheStore.getInstance().store.encode(StringCodec.decode(byteArrayOf(), 123), Gson().toJson(session))
        // Stores the derived difference next to the JSON. For example, value 10 and sequence 3
        // store 7.
        CacheStore.getInstance().store.encode(StringDecoder.decode(byteArrayOf(), 115), session.value - session.sequence)
    }

    override fun saveSettings(settings: Stamp) {
        CacheStore.getInstance().store.encode(StringDecoder.decode(byteArrayOf(), 23), Gson().toJson(settings))
    }

    override fun checkSessionExpiry() {
        val session = getSession()
        val sessionPattern = StringCodec.decode(byteArrayOf(), 16)
        val timestamp = DateUtils.formatDate(Date(session.stamp), sessionPattern)
        val todayPattern = StringDecoder.decode(byteArrayOf(), 157)
        val today = DateUtils.formatDate(Date(), todayPattern)
        val tag = StringCodec.decode(byteArrayOf(), 13)
        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 150, builder, timestamp)
        Log.i(tag, builder.append(StringCodec.decode(byteArrayOf(), 147)).append(today).toString())
        // The check compares formatted strings, not times, so it counts as the same only when both
        // patterns render identical text.
        if (timestamp != today) {
            Log.i(StringDecoder.decode(byteArrayOf(), 79), StringCodec.decode(byteArrayOf(), 126))
            // The reset goes through saveSession, so the derived difference key is overwritten
            // too.
            saveSession(Reading())
        }
    }
}
