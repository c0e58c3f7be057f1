package lib.component.fragment

import app.base.ui.fragment.BaseFragment

/** The component library's page base, a [BaseFragment] (base of the list page `app.ui.feedback.listeners.ListDefaults`). */
abstract class SupportFragment : BaseFragment()
