/*
 * Lets this package use the framework's app component holder under its own name.
 */
package app.initialIndex.di

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
