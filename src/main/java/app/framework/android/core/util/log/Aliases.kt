/*
 * Lets this package use the base framework's Logger under the same name.
 */
package app.framework.android.core.util.log

typealias Logger = base.framework.common.core.support.log.Logger
