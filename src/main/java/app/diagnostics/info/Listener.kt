/*
 * Callback interface that receives a single boolean result.
 */
package app.diagnostics.info

public interface Listener {
    fun onResult(result: Boolean)
}
