/*
 * Holds a mutable name, an optional AppInfo provider and a listener, with one shared instance
 * created lazily through AppFactory.
 */
package app.config2

import app.config.callback.BooleanListener

class AppConfig {
	var name : String = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 24)
	var provider : AppInfo? = null

	/**
	 * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
	 */
	lateinit var listener : BooleanListener

	companion object {
		init {
			oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 154)
		}
		/**
		 * The default lazy is synchronized, so concurrent callers of getInstance all receive the
		 * same AppConfig.
		 */
		val instanceLazy: kotlin.Lazy<AppConfig> = lazy(AppFactory::invoke)
		fun getInstance() : AppConfig {
			return instanceLazy.value
		}
	}
}
