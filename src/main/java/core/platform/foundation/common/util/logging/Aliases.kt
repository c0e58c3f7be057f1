/*
 * Makes the shared Logger type available in this package as LogProvider.
 */
package core.platform.foundation.common.util.logging

typealias LogProvider = base.framework.common.core.support.log.Logger
