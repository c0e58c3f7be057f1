/*
 * Lets code in this package use the framework's Logger unqualified.
 */
package app.base.common.util.log.output

typealias Logger = base.framework.common.core.support.log.Logger
