/*
 * Gives this package the framework's Logger under the same name.
 */
package app.photo.feature.common.util

typealias Logger = base.framework.common.core.support.log.Logger
