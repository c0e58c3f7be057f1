/*
 * Converts an integer level into a Float scale factor for the MediatorLiveData built by
 * LevelSource.SubjectFactory.
 */
package app.level

import androidx.arch.core.util.Function

class LevelMapper<I, O>(val owner: LevelSource.SubjectFactory) : Function<Int, Float> {
	override fun apply(input : Int) : Float {
		val x: Int = input
		// Levels other than 1 and 3 map to 1.2.
		var result: Float = 1.2f
		// For example, 3 yields 1.3f, 1 yields 1f, and 2 or any unmatched value keeps 1.2f.
		when (x) {
			1 -> {
				result = 1f
			}
			2 -> {
				result = 1.2f
			}
			3 -> {
				result = 1.3f
			}
		}
		return result
	}
}
