/*
 * Names app.base.ui.fragment.BaseFragment AudioAnimatorLoader here; one type.
 */
package app.framework.ui.base.components.fragment

typealias AudioAnimatorLoader = app.base.ui.fragment.BaseFragment
