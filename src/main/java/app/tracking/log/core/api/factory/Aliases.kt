/*
 * Logger resolves to the framework support Logger, as in app.ui.
 */
package app.tracking.log.core.api.factory

typealias Logger = base.framework.common.core.support.log.Logger
