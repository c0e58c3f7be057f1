/*
 * Declares a marker interface with no members, plus one shared implementation exposed from its
 * companion.
 */
package app.config2

interface Sentinel {
	companion object {
		// Shared no-op implementation.
		val none: Sentinel = SentinelImpl()

		class SentinelImpl : Sentinel
	}
}
