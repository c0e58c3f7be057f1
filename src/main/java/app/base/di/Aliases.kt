/*
 * Lets code in this package use the framework's AppComponentHolder unqualified.
 */
package app.base.di

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
