/*
 * Declares a callback interface whose single method receives a Boolean value.
 */
package app.config.callback

interface BooleanListener {
	fun onChanged(value : Boolean)
}
