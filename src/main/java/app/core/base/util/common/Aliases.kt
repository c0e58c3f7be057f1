/*
 * Here StringUtils is another name for app.cache3.AppSdk.
 */
package app.core.base.util.common

typealias StringUtils = app.cache3.AppSdk
