/*
 * Shorter local name for the framework Logger type; adds no behaviour.
 */
package app.modules.feature.common.log

typealias Logger = base.framework.common.core.support.log.Logger
