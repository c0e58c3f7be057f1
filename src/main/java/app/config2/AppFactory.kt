/*
 * Supplies a new AppConfig each time it is invoked as a no-argument function, as AppConfig's lazy
 * holder does.
 */
package app.config2

object AppFactory : kotlin.jvm.functions.Function0<AppConfig> {
	override operator fun invoke() : AppConfig {
		return AppConfig()
	}
}
