/*
 * Makes AndroidX's Consumer available here as ResultConsumer, keeping its type parameter.
 */
package initialIndex.util.function

typealias ResultConsumer<T> = androidx.core.util.Consumer<T>
