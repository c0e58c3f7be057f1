/*
 * Lets this package use the framework Logger by its simple name.
 */
package app.base.log

typealias Logger = base.framework.common.core.support.log.Logger
