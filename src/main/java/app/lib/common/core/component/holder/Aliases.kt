/*
 * Re-exports the framework's AppComponentHolder under the same name for this package.
 */
package app.lib.common.core.component.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
