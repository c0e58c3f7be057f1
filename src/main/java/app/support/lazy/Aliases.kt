/*
 * LazyFactory stands for Lazies from the functions delegates package, for Kotlin callers here.
 */
package app.support.lazy

typealias LazyFactory = app.util.lang.functions.delegates.internal.Lazies
