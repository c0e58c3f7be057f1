/*
 * Lets this package refer to the shared Logger type by the same name.
 */
package app.util.logging

typealias Logger = base.framework.common.core.support.log.Logger
