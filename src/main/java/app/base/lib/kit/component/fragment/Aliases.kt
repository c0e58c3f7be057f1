/*
 * Names BaseFragment AudioAnimatorLoader here, so the name carries BaseFragment's set-up hooks.
 */
package app.base.lib.kit.component.fragment

typealias AudioAnimatorLoader = app.base.ui.fragment.BaseFragment
