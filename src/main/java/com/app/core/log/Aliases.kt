/*
 * Lets this package use the shared Logger object under the name AppLogger.
 */
package com.app.core.log

typealias AppLogger = base.framework.common.core.support.log.Logger
