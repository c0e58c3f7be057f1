/*
 * Gives the base framework's AppComponentHolder the name ComponentHolder in this package.
 */
package com.framework.di.core.base.holder

typealias ComponentHolder = base.framework.common.core.app.application.AppComponentHolder
