/*
 * Lets this package use the shared Logger type under another name.
 */
package app.common

typealias AppLogger = base.framework.common.core.support.log.Logger
