/*
 * Lets this package reach the application component holder under its own name.
 */
package base.initialIndex.common.core.core.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
