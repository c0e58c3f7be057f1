/*
 * Makes the framework's AppComponentHolder reachable here by its simple name.
 */
package app.lib.base.kit.core.component

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
