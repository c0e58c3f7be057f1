/*
 * Lets logging code here use the framework Logger by its simple name.
 */
package logging.core

typealias Logger = base.framework.common.core.support.log.Logger
