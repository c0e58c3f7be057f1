/*
 * Re-exports app.base.dialog.BaseDialogFragment under this ui kit dialog package.
 */
package com.base.ui.kit.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
