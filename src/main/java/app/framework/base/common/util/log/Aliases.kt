/*
 * Lets this logging package use the base framework's Logger by name.
 */
package app.framework.base.common.util.log

typealias Logger = base.framework.common.core.support.log.Logger
