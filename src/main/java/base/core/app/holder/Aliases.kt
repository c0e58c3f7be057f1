/*
 * AppComponentHolder names the application-level holder object from this package.
 */
package base.core.app.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
