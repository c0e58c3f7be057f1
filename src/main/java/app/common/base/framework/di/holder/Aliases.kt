/*
 * Gives one component holder type a local name in this package.
 */
package app.common.base.framework.di.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
