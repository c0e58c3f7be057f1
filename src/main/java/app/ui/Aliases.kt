/*
 * Logger in app.ui is the framework support Logger class.
 */
package app.ui

typealias Logger = base.framework.common.core.support.log.Logger
