/*
 * Names com.bus.core.event.Event ResultHolder here, passing its type parameter through.
 */
package app.base.lib.core.common.data.holder

typealias ResultHolder<T> = com.bus.core.event.Event<T>
