/*
 * Lets this package use one activity base type under a local name.
 */
package app.common.lib.core.arch.ui

typealias BaseActivity = app.base.BaseActivity
