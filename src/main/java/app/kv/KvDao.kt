package app.kv

import android.content.SharedPreferences
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * The entry table behind [KvStore.dao]: each [KvEntity] is kept as JSON under its key, and written through
 * [upsert], so that it carries the time it was first and last written.
 */
internal class KvDao(private val prefs: SharedPreferences) : KvRepository() {

    private val gson = Gson()

    override fun getByKey(key: String): KvEntity? =
        prefs.getString(key, null)?.let { gson.fromJson(it, KvEntity::class.java) }

    override fun insert(entity: KvEntity) {
        prefs.edit().putString(entity.key, gson.toJson(entity)).apply()
    }

    override fun update(entity: KvEntity) = insert(entity)

    override fun deleteEntity(entity: KvEntity): Int {
        if (!prefs.contains(entity.key)) return 0
        prefs.edit().remove(entity.key).apply()
        return 1
    }

    fun getEntity(key: String): Maybe<KvEntity> = Maybe.fromCallable { getByKey(key) }

    fun getInt(key: String, value: Int): Single<Int> = getEntity(key).map { it.int1 }.defaultIfEmpty(value)

    fun putInt(key: String, value: Int): Completable = Completable.fromAction { upsert(KvEntity(key, int1 = value)) }

    fun getLong(key: String, value: Long): Single<Long> = getEntity(key).map { it.int2 }.defaultIfEmpty(value)

    fun putLong(key: String, value: Long): Completable = Completable.fromAction { upsert(KvEntity(key, int2 = value)) }
}
