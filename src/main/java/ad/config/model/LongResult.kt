/*
 * Wraps a fixed Long so it can be handed on as a Callable.
 */
package ad.config.model

import java.util.concurrent.Callable

class LongResult<V>(
    @JvmField val value: Long
) : Callable<Long> {
    override fun call(): Long = value
}
