/*
 * Gives the base framework's support Logger the name Logs in this package.
 */
package com.base.framework.core.util.log

typealias Logs = base.framework.common.core.support.log.Logger
