/*
 * Lets code in this package use the framework's AppComponentHolder unqualified.
 */
package app.base.di.core.graph.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
