/*
 * Gives app.base.ui.fragment.BindingFragment the name RecycledConfirmDialog in this confirm
 * package.
 */
package com.base.ui.dialog.common.confirm

typealias RecycledConfirmDialog = app.base.ui.fragment.BindingFragment
