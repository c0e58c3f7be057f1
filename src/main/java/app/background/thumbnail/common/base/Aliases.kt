/*
 * Lets code in this package use the shared generic BaseBindingFragment unqualified.
 */
package app.background.thumbnail.common.base

typealias BaseBindingFragment<B> = app.base.ui.fragment.BaseBindingFragment<B>
