/*
 * Logger resolves to the framework's Logger class; nothing is wrapped.
 */
package app.support.logging.core.output.console

typealias Logger = base.framework.common.core.support.log.Logger
