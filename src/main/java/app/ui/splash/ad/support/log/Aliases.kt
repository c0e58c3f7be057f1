/*
 * Lets this package refer to the shared Logger type by the same name.
 */
package app.ui.splash.ad.support.log

typealias Logger = base.framework.common.core.support.log.Logger
