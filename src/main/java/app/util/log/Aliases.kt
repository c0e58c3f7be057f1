/*
 * Gives Logger two names here, DebugLog and Logger, both one type.
 */
package app.util.log

typealias DebugLog = base.framework.common.core.support.log.Logger
typealias Logger = base.framework.common.core.support.log.Logger
