/*
 * Fixes ShareEventConsumer's type argument to Any? under the name AdCache.
 */
package app.share.dialog

typealias AdCache = ShareEventConsumer<Any?>
