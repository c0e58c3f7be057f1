/*
 * Wraps a fixed Int so it can be handed on as a Callable.
 */
package ad.config.model

import java.util.concurrent.Callable

class IntResult<V>(
    @JvmField val value: Int
) : Callable<Int> {
    override fun call(): Int = value
}
