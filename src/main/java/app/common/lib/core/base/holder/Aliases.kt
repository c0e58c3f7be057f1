/*
 * Lets this package name one component holder type by alias.
 */
package app.common.lib.core.base.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
