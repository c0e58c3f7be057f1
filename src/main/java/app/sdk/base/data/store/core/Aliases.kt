/*
 * Gives app.cache3.AppSdk the name ServiceProvider within this package.
 */
package app.sdk.base.data.store.core

typealias ServiceProvider = app.cache3.AppSdk
