/*
 * Lets this holder package use AppComponentHolder from the base framework.
 */
package app.framework.base.ui.common.holder

typealias AppComponentHolder = base.framework.common.core.app.application.AppComponentHolder
