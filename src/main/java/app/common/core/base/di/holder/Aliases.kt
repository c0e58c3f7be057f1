/*
 * Lets this package name one component holder type locally.
 */
package app.common.core.base.di.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
