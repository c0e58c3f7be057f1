/*
 * Lets this package use the framework's AppComponentHolder under its simple name.
 */
package app.lib.base.common.di.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
