/*
 * Keeps a single lazily created integer level in LiveData and exposes a derived LiveData of Float
 * scales. The level is read from a key-value store and checked during construction, before
 * anything can observe it. getFlow and liveData both return the same MediatorLiveData, which
 * SubjectFactory builds on first use. That mediator forwards every levelSubject change through
 * LevelMapper.
 */
package app.level

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.cache.kv.KvStore as AppLogger

class LevelSource private constructor() {
	companion object {
		init {
			oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 151)
		}
		val lazyInstance: kotlin.Lazy<LevelSource> = lazy(LevelFactory::invoke)
		fun getInstance() : LevelSource {
			return lazyInstance.value
		}
		fun default() : LevelSource = getInstance()
	}
	val levelSubject = MutableLiveData<Int>()

	object LevelFactory : kotlin.jvm.functions.Function0<LevelSource> {
		override operator fun invoke() : LevelSource {
			return LevelSource()
		}
	}

	class SubjectFactory(val source: LevelSource) : kotlin.jvm.functions.Function0<MediatorLiveData<Float>> {
		// Maps every level update to its scale value.
		override operator fun invoke() : MediatorLiveData<Float> {
			val temp = source.levelSubject
			val mapper = LevelMapper<Int, Float>(this)
			val merger = MediatorLiveData<Float>()
			val observer = Observer<Int> {
				merger.setValue(mapper.apply(it))
			}
			// Once the merger has an active observer, it also receives the level already held by
			// levelSubject, so a new observer gets a scale without waiting for a change.
			merger.addSource(temp, observer)
			return merger
		}
	}

	init {
		// The default of 0 applies when no level is stored, so a fresh store starts at level 2.
		// LiveData.setValue requires the main thread, so the first getInstance call must run
		// there.
		val decodeInt = AppLogger.getInstance().kv.decodeInt(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 239), 0)
		// A stored level outside 1..3 falls back to 2.
		levelSubject.setValue(if (decodeInt != 1 && decodeInt != 2 && decodeInt != 3) 2 else decodeInt)
	}

	fun getFlow() : LiveData<Float> {
		return subjectLazy.value
	}

	fun liveData() : LiveData<Float> = getFlow()

	/**
	 * Because this is lazy, the mediator is built only on the first getFlow call, even though the
	 * property is declared after init.
	 */
	val subjectLazy: Lazy<MediatorLiveData<Float>> = lazy(SubjectFactory(this)::invoke)
}
