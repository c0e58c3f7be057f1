/*
 * Gives the shared Logger type a local name in this package.
 */
package app.common.logging

typealias Logger = base.framework.common.core.support.log.Logger
