/*
 * Lets code in this package use the shared Logger type by name.
 */
package core.platform.app.startup.util.log

typealias Logger = base.framework.common.core.support.log.Logger
