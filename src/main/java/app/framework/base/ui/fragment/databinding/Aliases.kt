/*
 * Names BindingFragment BaseFragment here; both names denote one type.
 */
package app.framework.base.ui.fragment.databinding

typealias BaseFragment = app.base.ui.fragment.BindingFragment
