/*
 * Re-exports app.base.dialog.BaseDialogFragment under this framework dialog package.
 */
package com.base.framework.core.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
