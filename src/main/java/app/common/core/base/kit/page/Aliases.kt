/*
 * Maps two local names onto Fragment and a generic binding page type.
 */
package app.common.core.base.kit.page

typealias ExpressAdManager = androidx.fragment.app.Fragment
typealias RecycledConfirmDialog<B> = app.base.ui.fragment.BindingPageFragment<B>
