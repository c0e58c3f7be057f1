/*
 * ResultConsumer<T> is AndroidX Consumer<T>; implement accept to receive each value.
 */
package support.core.function.consumer

typealias ResultConsumer<T> = androidx.core.util.Consumer<T>
