/*
 * Lets code in this package use the framework's Logger unqualified.
 */
package app.base.common.core.log

typealias Logger = base.framework.common.core.support.log.Logger
