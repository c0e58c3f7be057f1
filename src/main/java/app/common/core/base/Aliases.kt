/*
 * Gives one SDK type a local name within this package.
 */
package app.common.core.base

typealias AppEnv = app.cache3.AppSdk
