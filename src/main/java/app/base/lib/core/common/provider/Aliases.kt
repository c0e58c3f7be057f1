/*
 * Lets this package refer to AppComponentHolder under the name ComponentStoreProvider.
 */
package app.base.lib.core.common.provider

typealias ComponentStoreProvider = base.framework.common.core.app.application.AppComponentHolder
