/*
 * Gives app.base.ui.fragment.BindingFragment the name AudioAnimatorLoader in this loader package.
 */
package com.base.ui.core.fragment.loader

typealias AudioAnimatorLoader = app.base.ui.fragment.BindingFragment
