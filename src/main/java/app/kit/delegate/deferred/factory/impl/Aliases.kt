/*
 * Lets this package use the internal Lazies delegates as LazyFactory.
 */
package app.kit.delegate.deferred.factory.impl

typealias LazyFactory = app.util.lang.functions.delegates.internal.Lazies
