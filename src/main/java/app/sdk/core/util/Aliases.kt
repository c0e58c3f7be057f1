/*
 * Gives the framework Logger class the name DebugLog in this package.
 */
package app.sdk.core.util

typealias DebugLog = base.framework.common.core.support.log.Logger
