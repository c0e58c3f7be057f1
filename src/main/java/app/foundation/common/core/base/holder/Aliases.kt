/*
 * Lets this package use AppComponentHolder from the base framework's application package.
 */
package app.foundation.common.core.base.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
