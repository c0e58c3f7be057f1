/*
 * AppComponentHolder here is the framework's application component holder, under the same name.
 */
package app.di

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
