/*
 * Makes the framework Logger class reachable under the name Logger here.
 */
package app.shared.log

typealias Logger = base.framework.common.core.support.log.Logger
